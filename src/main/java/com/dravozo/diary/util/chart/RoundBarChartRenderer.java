package com.dravozo.diary.util.chart;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws bars with a rounded top and a square foot, filled with the data set's gradient from the
 * foot (start colour) to the top (end colour), or with its colour when it has none.
 */
public class RoundBarChartRenderer extends BarChartRenderer {

    public RoundBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        RectF bar = new RectF();
        GradientColor gradient = dataSet.getGradientColor();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            mChart.getBarBounds(dataSet.getEntryForIndex(i), bar);
            if (bar.height() <= 0) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor());
            mRenderPaint.setShader(gradient == null ? null : new LinearGradient(0, bar.bottom, 0, bar.top,
                    gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
            float radius = Math.min(bar.width() / 2, bar.height());
            c.drawRoundRect(bar, radius, radius, mRenderPaint);
            c.drawRect(bar.left, bar.top + radius, bar.right, bar.bottom, mRenderPaint);
        }
    }
}
