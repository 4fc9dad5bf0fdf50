// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): the stand-in charts
// draw their data at once, so there are no animation phases to hold.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
