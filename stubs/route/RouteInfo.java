// Stand-in for a library's route parcelable, read by androidx.activity.result.a_2; keeps nothing it is handed.
package route;

import android.os.Parcel;

public class RouteInfo {
    public RouteInfo(Parcel in) {
    }
}
