// Stand-in for a library's parcelable, read by androidx.activity.result.a_2; keeps nothing it is handed.
package block;

import android.os.Parcel;

public class ParcelBlock {
    public ParcelBlock(Parcel in) {
    }
}
