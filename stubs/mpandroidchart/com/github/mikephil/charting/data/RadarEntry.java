// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): one radar value;
// its place on the web is its index in the data set.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }
}
