// Stand-in for Play services' Feature; writes itself as a_2(27) reads it: the fields androidx.activity.result.a_2 reads.
package common;

import android.os.Parcelable;
import android.os.Parcel;
import app.report.SafeParcelHelper;

import androidx.activity.result.a_2;

public class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new a_2(27);

    public final String name;
    public final int oldVersion;
    public final long version;

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelHelper.beginObjectHeader(parcel, 20293);
        SafeParcelHelper.writeString(parcel, 1, name);
        SafeParcelHelper.writeInt(parcel, 2, oldVersion);
        SafeParcelHelper.writeLong(parcel, 3, version);
        SafeParcelHelper.finishObjectHeader(parcel, start);
    }
}
