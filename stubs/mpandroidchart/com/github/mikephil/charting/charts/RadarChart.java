// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a web with one spoke
// per entry index, labelled by the x axis's formatter, and each data set as a polygon on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {

    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /**
     * Returns the width in dp as it was set; MPAndroidChart converts the set width to pixels and
     * returns that.
     */
    public float getWebLineWidth() {
        return mWebLineWidth;
    }

    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return mInnerWebLineWidth;
    }

    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public int getWebColor() {
        return mWebColor;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public int getWebColorInner() {
        return mWebColorInner;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    public int getWebAlpha() {
        return mWebAlpha;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    @Override
    protected void drawChart(Canvas c, RectF area) {
        int count = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        if (count == 0) {
            return;
        }
        float labelRoom = dp(mXAxis.getTextSize()) * 2.5f;
        float cx = area.centerX(), cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2 - labelRoom;
        mViewPortHandler.getContentRect().set(cx - radius, cy - radius, cx + radius, cy + radius);
        mYAxis.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        float min = mYAxis.getAxisMinimum(), max = mYAxis.getAxisMaximum();

        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.STROKE);
        int rings = Math.max(mYAxis.getLabelCount() - 1, 1);
        for (int ring = 1; ring <= rings; ring++) {
            mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
            mPaint.setColor(withAlpha(mWebColorInner));
            c.drawPath(polygon(cx, cy, count, null, radius * ring / rings, 0, 1), mPaint);
        }
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(withAlpha(mWebColor));
        for (int i = 0; i < count; i++) {
            c.drawLine(cx, cy, pointX(cx, radius, i, count), pointY(cy, radius, i, count), mPaint);
        }
        // Every data set is drawn here, whereas MPAndroidChart skips a set whose visibility is
        // turned off.
        for (IRadarDataSet set : mData.getDataSets()) {
            Path shape = polygon(cx, cy, count, set, radius, min, max);
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                c.drawPath(shape, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            c.drawPath(shape, mPaint);
        }
        for (int i = 0; mXAxis.isEnabled() && i < count; i++) {
            drawText(c, mXAxis.getValueFormatter().getAxisLabel(i, mXAxis), pointX(cx, radius + labelRoom / 2, i, count),
                    pointY(cy, radius + labelRoom / 2, i, count) + dp(mXAxis.getTextSize()) / 3, mXAxis.getTextSize(), mXAxis.getTextColor());
        }
    }

    private int withAlpha(int color) {
        return Color.argb(mWebAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The set's values (or a ring when set is null) from the top, clockwise. */
    private Path polygon(float cx, float cy, int count, IRadarDataSet set, float radius, float min, float max) {
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float r = set == null ? radius : radius * (i < set.getEntryCount() ? (set.getEntryForIndex(i).getY() - min) / (max - min) : 0f);
            if (i == 0) {
                path.moveTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
            } else {
                path.lineTo(pointX(cx, r, i, count), pointY(cy, r, i, count));
            }
        }
        path.close();
        return path;
    }

    private static float pointX(float cx, float r, int i, int count) {
        return cx + r * (float) Math.sin(2 * Math.PI * i / count);
    }

    private static float pointY(float cy, float r, int i, int count) {
        return cy - r * (float) Math.cos(2 * Math.PI * i / count);
    }
}
