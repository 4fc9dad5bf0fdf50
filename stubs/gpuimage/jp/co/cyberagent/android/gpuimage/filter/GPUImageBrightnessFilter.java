// Stand-in for GPUImage's GPUImageBrightnessFilter: adds the brightness (-1 to 1) to each colour
// channel, as the shader of the served one does.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;

public class GPUImageBrightnessFilter extends GPUImageFilter {

    private float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public ColorFilter getColorFilter() {
        float add = brightness * 255;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, add,
                0, 1, 0, 0, add,
                0, 0, 1, 0, add,
                0, 0, 0, 1, 0});
    }
}
