// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a chart's legend,
// which the stand-in charts do not draw.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
