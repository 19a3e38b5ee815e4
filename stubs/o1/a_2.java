// Stand-in for MPAndroidChart's ColorTemplate: one palette of bar colours.
package o1;

public class a_2 {
    public static final int[] a = {0xFFC12552, 0xFFFF6600, 0xFFF5C700, 0xFF6A961F, 0xFF2E86C1};
}
