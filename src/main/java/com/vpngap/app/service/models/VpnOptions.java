/*
 * Parcelable carrying one session string, which its creator reads back with a single readString.
 * RemoteStub reads a presence int before calling the creator. startVpn stores the result in
 * ServiceState, and onSessionStarted returns it.
 */
package com.vpngap.app.service.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a client asks startVpn for: the name of the session.
 */
public final class VpnOptions implements Parcelable {

    public static final Parcelable.Creator<VpnOptions> CREATOR = new Parcelable.Creator<VpnOptions>() {
        @Override
        public VpnOptions createFromParcel(Parcel source) {
            return new VpnOptions(source.readString());
        }

        @Override
        public VpnOptions[] newArray(int size) {
            return new VpnOptions[size];
        }
    };

    public final String session;

    public VpnOptions(String session) {
        this.session = session;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(session);
    }

}
