// Stand-in for MPAndroidChart's BarEntry (not served by any registry here): one bar, x and y.
package h1;

public class c_2 {
    public final float x;
    public final float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
