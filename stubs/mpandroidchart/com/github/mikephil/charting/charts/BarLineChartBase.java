// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a chart on x and y
// axes; the y axes are not drawn, the x axis's labels come from its formatter, one per step.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private float mYMin, mYMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** No touch, hence no dragging or scaling; no grid background is drawn. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** Room left of the first and right of the last x value, in x units. */
    protected float getXPadding() {
        return 0f;
    }

    protected abstract void drawData(Canvas c);

    @Override
    protected void drawChart(Canvas c, RectF area) {
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float labelRoom = labels ? dp(mXAxis.getTextSize()) * 1.8f : 0f;
        mViewPortHandler.getContentRect().set(area.left, area.top + dp(16), area.right, area.bottom - labelRoom);
        mXAxis.calculate(mData.getXMin() - getXPadding(), mData.getXMax() + getXPadding());
        // The y range ignores any minimum or maximum fixed on getAxisLeft() or getAxisRight(),
        // always reaches down to 0 and is at least one unit tall; MPAndroidChart takes it from the
        // y axes, honouring their fixed bounds and adding their top and bottom spacing.
        mYMin = Math.min(0f, mData.getYMin());
        mYMax = Math.max(mData.getYMax(), mYMin + 1f);
        drawData(c);
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; set.isDrawValuesEnabled() && i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                drawText(c, set.getValueFormatter().getFormattedValue(e.getY()), getPixelX(e.getX()),
                        getPixelY(e.getY()) - dp(5), set.getValueTextSize(), set.getValueTextColor());
            }
        }
        if (labels) {
            float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum();
            float step = Math.max(mXAxis.getGranularity(), (float) Math.ceil((max - min) / mXAxis.getLabelCount()));
            for (float x = (float) Math.ceil(min / step) * step; x <= max; x += step) {
                String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                mPaint.setTextSize(dp(mXAxis.getTextSize()));
                float half = mPaint.measureText(label) / 2;
                drawText(c, label, Math.max(half, Math.min(getWidth() - half, getPixelX(x))),
                        area.bottom - labelRoom / 4, mXAxis.getTextSize(), mXAxis.getTextColor());
            }
        }
    }

    protected float getPixelX(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum();
        return content.left + (x - min) / (max - min) * content.width();
    }

    protected float getPixelY(float y) {
        RectF content = mViewPortHandler.getContentRect();
        return content.bottom - (y - mYMin) / (mYMax - mYMin) * content.height();
    }
}
