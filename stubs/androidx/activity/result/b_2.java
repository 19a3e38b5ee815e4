// Stand-in for AndroidX's ActivityResult, read by androidx.activity.result.a_2; keeps nothing it is handed.
package androidx.activity.result;

import android.os.Parcel;

public class b_2 {
    public b_2(Parcel in) {
    }
}
