// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a line through its
// entries, straight or smoothed, with a dot on each.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 1f;
    private float mCircleRadius = 8f;
    private Integer mCircleColor;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    @Override
    public int getCircleColor(int index) {
        // Until setCircleColor is called, the dots take the line's colour, and index is ignored;
        // the library keeps its own list of circle colours instead.
        return mCircleColor == null ? getColor() : mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    /** The dots are drawn solid. */
    public void setDrawCircleHole(boolean enabled) {
    }
}
