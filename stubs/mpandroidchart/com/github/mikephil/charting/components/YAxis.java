// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a y axis (a radar's
// value range and rings); its labels are not drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
