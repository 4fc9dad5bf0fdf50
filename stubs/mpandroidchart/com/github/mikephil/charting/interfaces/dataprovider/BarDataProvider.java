// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): what a bar renderer
// reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public interface BarDataProvider {

    BarData getBarData();

    /** Where the bar of e lies on screen. */
    void getBarBounds(BarEntry e, RectF outputRect);
}
