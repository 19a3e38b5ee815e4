// Stand-in for a Fragment library state parcelable, read by androidx.activity.result.a_2; keeps nothing it is handed.
package androidx.fragment.app;

import android.os.Parcel;

public class p0_2 {
    public p0_2(Parcel in) {
    }
}
