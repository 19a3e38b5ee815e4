// Stand-in for a Fragment library state parcelable, read by androidx.activity.result.a_2; keeps nothing it is handed.
package androidx.fragment.app;

import android.os.Parcel;

public class b_2 {
    public b_2(Parcel in) {
    }
}
