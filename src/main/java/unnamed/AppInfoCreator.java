/*
 * Parcelable creator for AppEntry, exposed as AppEntry.CREATOR. It rebuilds entries through the
 * AppEntry(Parcel) constructor and allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

class AppInfoCreator implements Parcelable.Creator {

    @Override
    public AppEntry createFromParcel(Parcel source) {

        return new AppEntry(source);
    }

    @Override
    public AppEntry[] newArray(int size) {

        return new AppEntry[size];
    }

}
