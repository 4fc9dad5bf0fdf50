// Stand-in for PanoramaImageView (com.gjiazhe.panoramaimageview, not served): an ImageView that
// fills its height with the image and shows the part of its width that the GyroscopeObserver's
// turn (-1 left edge .. 1 right edge) points at.
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PanoramaImageView extends AppCompatImageView {

    private float mProgress;

    public PanoramaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setGyroscopeObserver(GyroscopeObserver observer) {
        observer.addPanoramaImageView(this);
    }

    void setProgress(float progress) {
        mProgress = progress;
        place();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        place();
    }

    private void place() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicHeight() <= 0 || getHeight() == 0) {
            return;
        }
        // The image is scaled to cover the view and panned sideways only. A 2000x1000 image in a
        // 500x500 view gets scale 0.5 and overflow 500, and progress 0 shifts it 250 left. The
        // library pans vertically for a taller image.
        float scale = Math.max((float) getHeight() / drawable.getIntrinsicHeight(),
                (float) getWidth() / drawable.getIntrinsicWidth());
        float overflow = drawable.getIntrinsicWidth() * scale - getWidth();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-overflow * (mProgress + 1) / 2, 0);
        setImageMatrix(matrix);
    }
}
