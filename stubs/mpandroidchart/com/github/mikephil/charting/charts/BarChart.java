// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): bars drawn by its
// renderer, which the app may replace.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    private BarChartRenderer mRenderer;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        mRenderer = renderer;
    }

    /** Bars get no shadow and their values are drawn above them. */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public void getBarBounds(BarEntry e, RectF outputRect) {
        float half = mData.getBarWidth() / 2;
        outputRect.set(getPixelX(e.getX() - half), getPixelY(Math.max(e.getY(), 0f)),
                getPixelX(e.getX() + half), getPixelY(Math.min(e.getY(), 0f)));
    }

    @Override
    protected float getXPadding() {
        // Half a bar's width is always added at each end here; MPAndroidChart widens the x range
        // this way only after setFitBars(true).
        return mData.getBarWidth() / 2;
    }

    @Override
    protected void drawData(Canvas c) {
        mRenderer.drawData(c);
    }
}
