// Stand-in for a gms request parcelable (renamed RequestParcel): writes the bundle it holds.
package remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RequestParcel implements Parcelable {
    public final Bundle data;

    public RequestParcel(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
    }
}
