// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a view that keeps
// its data and draws it plainly at once (no animation, no touch), or its no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    /**
     * The description and legend are kept only so callers can configure them; onDraw draws
     * neither, while MPAndroidChart draws both by default.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] mExtraOffsets = new float[4];
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.BLACK;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** The stand-in reacts to no touch. */
    public void setTouchEnabled(boolean enabled) {
    }

    /**
     * The offsets are applied later as raw pixels; MPAndroidChart converts them from dp when they
     * are set.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    /** Drawn at once: the data shows without the animation. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            drawText(canvas, mNoDataText, getWidth() / 2f, getHeight() / 2f, 12, mNoDataTextColor);
            return;
        }
        drawChart(canvas, new RectF(getPaddingLeft() + mExtraOffsets[0], getPaddingTop() + mExtraOffsets[1],
                getWidth() - getPaddingRight() - mExtraOffsets[2], getHeight() - getPaddingBottom() - mExtraOffsets[3]));
    }

    /** Draws the data, its value labels and the x axis's labels within area. */
    protected abstract void drawChart(Canvas c, RectF area);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** A line of text centred on x with its baseline at y, sized in dp. */
    protected void drawText(Canvas c, String text, float x, float y, float sizeDp, int color) {
        mPaint.setShader(null);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(dp(sizeDp));
        mPaint.setColor(color);
        c.drawText(text, x, y, mPaint);
    }
}
