package t0;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for AndroidX's AbsSavedState: saved view state that carries its super state a. */
public abstract class b_2 implements Parcelable {
    public final Parcelable a;

    public b_2(Parcelable superState) {
        // A null super state is kept here, whereas AndroidX throws for it.
        a = superState;
    }

    public b_2(Parcel source, ClassLoader loader) {
        a = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
    }
}
