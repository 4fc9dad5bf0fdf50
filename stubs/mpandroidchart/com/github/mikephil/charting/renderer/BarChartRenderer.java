// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): draws each bar as a
// plain rectangle in its data set's gradient, or colour.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer {

    protected BarDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(c, data.getDataSetByIndex(i), i);
        }
    }

    /**
     * Bars are always drawn at full height because the animator is never read, whereas the
     * library's bars grow with the animation phase.
     */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        RectF bar = new RectF();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            mChart.getBarBounds(dataSet.getEntryForIndex(i), bar);
            GradientColor gradient = dataSet.getGradientColor();
            mRenderPaint.setColor(dataSet.getColor());
            mRenderPaint.setShader(gradient == null ? null : new LinearGradient(0, bar.bottom, 0, bar.top,
                    gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
            c.drawRect(bar, mRenderPaint);
        }
    }
}
