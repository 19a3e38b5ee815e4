// Stand-in for MPAndroidChart's BarData: the data set a chart shows.
package h1;

public class a_2 {
    public final b_2 set;

    public a_2(b_2 set) {
        this.set = set;
    }
}
