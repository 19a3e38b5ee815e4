// Stand-in for MPAndroidChart's ColorTemplate: one palette of bar colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {0xFFC12552, 0xFFFF6600, 0xFFF5C700, 0xFF6A961F, 0xFF2E86C1};
}
