/*
 * Saved state that adds one checked flag after the data written by t0.b_2, encoded as an int.
 */
package app.ui.button;

import M0.H_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToggleState extends t0.b_2 {
    public static final Parcelable.Creator<ToggleState> CREATOR = new H_2(5);
    public boolean checked;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public ToggleState(Parcelable parcelable) {
        super(parcelable);
    }

    public ToggleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The flag must be read after super, at the position where writeToParcel wrote it. Any
        // value other than 1 restores false.
        this.checked = parcel.readInt() == 1;
    }
}
