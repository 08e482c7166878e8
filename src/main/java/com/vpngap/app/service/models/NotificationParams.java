/*
 * Parcelable holder for the ongoing notification's title and text, sent by clients through
 * updateNotification and read back by VpnService.notification. The creator reads the strings in
 * the order writeToParcel writes them, title then text. Changing one order without the other would
 * swap the two fields.
 */
package com.vpngap.app.service.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Title and text of the ongoing VPN notification.
 */
public final class NotificationParams implements Parcelable {

    public static final Parcelable.Creator<NotificationParams> CREATOR = new Parcelable.Creator<NotificationParams>() {
        @Override
        public NotificationParams createFromParcel(Parcel source) {
            NotificationParams params = new NotificationParams();
            params.title = source.readString();
            params.text = source.readString();
            return params;
        }

        @Override
        public NotificationParams[] newArray(int size) {
            return new NotificationParams[size];
        }
    };

    public String title;
    public String text;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
    }

}
