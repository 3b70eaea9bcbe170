/*
 * Wraps one launcher ResolveInfo so it can travel through a Parcel. writeToParcel delegates to
 * ResolveInfo, and the Parcel constructor, which the shared creator calls, rebuilds the entry
 * through readFromParcel.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppEntry implements Parcelable {

    private ResolveInfo resolveInfo;


    public AppEntry(ResolveInfo res) {
        resolveInfo = res;
    }

    public AppEntry(Parcel source) {

        readFromParcel(source);
    }

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


        // The caller's flags are dropped and 0 is always passed. Writing and reading must keep the
        // same layout, because readFromParcel reads the ResolveInfo back directly.
        resolveInfo.writeToParcel(dest, 0);
    }

    public void readFromParcel(Parcel source) {


        resolveInfo = ResolveInfo.CREATOR.createFromParcel(source);

    }

    public static final Parcelable.Creator CREATOR = new AppInfoCreator();
}
