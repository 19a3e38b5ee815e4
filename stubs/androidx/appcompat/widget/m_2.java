// Stand-in for an AppCompat widget's saved state, read by androidx.activity.result.a_2; keeps nothing it is handed.
package androidx.appcompat.widget;

import android.os.Parcel;

public class m_2 {
    public m_2(Parcel in) {
    }
}
