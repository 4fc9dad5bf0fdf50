// Stand-in for GPUImage's GPUImageFilter: the filter that leaves the image as it is.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.ColorFilter;

public class GPUImageFilter {

    /** What the filter does to each pixel, as GPUImage's stand-in draws it; null leaves it as it is. */
    public ColorFilter getColorFilter() {
        return null;
    }
}
