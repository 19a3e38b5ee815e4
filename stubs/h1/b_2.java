// Stand-in for MPAndroidChart's BarDataSet: the bars of one series and their colours (a).
package h1;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<c_2> entries;
    public List<Integer> a = new ArrayList<>();

    public b_2(List<c_2> entries) {
        this.entries = entries;
    }
}
