// Stand-in for GPUImage (jp.co.cyberagent.android.gpuimage), the renderer behind
// glide-transformations' gpu filters. The served aar filters through OpenGL ES 2.0, which
// Robolectric, the host here, does not have, so this one draws the image through its filter's
// colour filter on a Canvas.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {

    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied() {
        Bitmap result = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(filter.getColorFilter());
        new Canvas(result).drawBitmap(image, 0, 0, paint);
        return result;
    }
}
