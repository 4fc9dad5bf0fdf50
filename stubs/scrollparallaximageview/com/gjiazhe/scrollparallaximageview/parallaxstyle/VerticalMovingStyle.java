// Stand-in for ScrollParallaxImageView (com.gjiazhe.scrollparallaximageview, not served): the
// picture, scaled to cover the view with room to spare, slides against the scroll: it shows its
// top while the view is at the bottom of the screen and its bottom at the top.
package com.gjiazhe.scrollparallaximageview.parallaxstyle;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;

public class VerticalMovingStyle implements ScrollParallaxImageView.ParallaxStyle {

    @Override
    public void transform(ScrollParallaxImageView view, Canvas canvas, int x, int y) {
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Drawable drawable = view.getDrawable();
        int viewHeight = view.getHeight();
        int screenHeight = view.getResources().getDisplayMetrics().heightPixels;
        if (drawable.getIntrinsicWidth() <= 0 || viewHeight <= 0 || screenHeight <= viewHeight) {
            return;
        }
        float scale = Math.max((float) view.getWidth() / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
        float spare = drawable.getIntrinsicHeight() * scale - viewHeight;
        if (spare <= 0) {
            return;
        }
        float progress = Math.max(-1, Math.min(1, (float) (y + viewHeight / 2 - screenHeight / 2) / (screenHeight / 2f)));
        canvas.translate(0, progress * spare / 2);
    }
}
