// Stand-in for MPAndroidChart's BarDataSet: the bars of one series and their colours.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    public final List<BarEntry> entries;
    /**
     * Empty at first, while MPAndroidChart's data set starts with one default colour.
     */
    private List<Integer> colors = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries) {
        this.entries = entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Integer> getColors() {
        return colors;
    }
}
