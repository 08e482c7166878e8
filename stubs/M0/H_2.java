package M0;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.ToggleState;

/** Stand-in for a minified Parcelable creator shared by several saved states; the kind given here (5) reads a ToggleState. */
public final class H_2 implements Parcelable.ClassLoaderCreator<ToggleState> {
    public H_2(int kind) {
    }

    @Override
    public ToggleState createFromParcel(Parcel source, ClassLoader loader) {
        return new ToggleState(source, loader);
    }

    @Override
    public ToggleState createFromParcel(Parcel source) {
        return new ToggleState(source, null);
    }

    @Override
    public ToggleState[] newArray(int size) {
        return new ToggleState[size];
    }
}
