// Stand-in for MPAndroidChart's BarData: the data set a chart shows.
package com.github.mikephil.charting.data;

public class BarData {
    public final BarDataSet set;

    public BarData(BarDataSet set) {
        this.set = set;
    }
}
