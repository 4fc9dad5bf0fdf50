// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): each data set as a
// line, straight or smoothed, with a dot on each entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Smooths a CUBIC_BEZIER set by putting both control points at the x midway between two entries,
 * unlike MPAndroidChart, which places them from the neighbouring points by the set's cubic
 * intensity.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = getPixelX(e.getX()), y = getPixelY(e.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    Entry p = set.getEntryForIndex(i - 1);
                    float midX = (getPixelX(p.getX()) + x) / 2;
                    path.cubicTo(midX, getPixelY(p.getY()), midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mPaint.setShader(null);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            c.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mPaint.setColor(set.getCircleColor(i));
                c.drawCircle(getPixelX(e.getX()), getPixelY(e.getY()), dp(set.getCircleRadius()), mPaint);
            }
        }
    }
}
