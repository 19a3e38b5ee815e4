// Stand-in for AndroidX's IntentSenderRequest, read by androidx.activity.result.a_2; keeps nothing it is handed.
package androidx.activity.result;

import android.os.Parcel;

public class i_2 {
    public i_2(Parcel in) {
    }
}
