// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a bar fill from the
// start colour at the bottom to the end colour at the top.
package com.github.mikephil.charting.model;

public class GradientColor {

    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
