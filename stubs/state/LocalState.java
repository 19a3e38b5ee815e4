// Stand-in for a library's saved-state parcelable, read by androidx.activity.result.a_2; keeps nothing it is handed.
package state;

import android.os.Parcel;

public class LocalState {
    public LocalState(Parcel in) {
    }
}
