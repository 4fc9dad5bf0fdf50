// Stand-in for ScrollParallaxImageView (com.gjiazhe.scrollparallaximageview, not served): an
// ImageView that hands its picture's drawing to a parallax style as it scrolls across the window.
package com.gjiazhe.scrollparallaximageview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Registers for window scroll changes only while attached, redraws on each one, and before each
 * draw hands the canvas and the view's window position to the set style.
 */
public class ScrollParallaxImageView extends AppCompatImageView implements ViewTreeObserver.OnScrollChangedListener {

    private final int[] mViewLocation = new int[2];
    private ParallaxStyle mParallaxStyle;

    public ScrollParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParallaxStyles(ParallaxStyle parallaxStyle) {
        mParallaxStyle = parallaxStyle;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mParallaxStyle != null && getDrawable() != null) {
            getLocationInWindow(mViewLocation);
            mParallaxStyle.transform(this, canvas, mViewLocation[0], mViewLocation[1]);
        }
        super.onDraw(canvas);
    }

    public interface ParallaxStyle {
        void transform(ScrollParallaxImageView view, Canvas canvas, int x, int y);
    }
}
