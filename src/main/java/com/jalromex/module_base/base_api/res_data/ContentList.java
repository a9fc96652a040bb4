/*
 * A two-string table row that can be written into a Parcel, which lets NoticeBean carry its
 * content_list between Android components.
 */
package com.jalromex.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a discount message's table.
 */
public class ContentList implements Parcelable {
    private String require_bet;
    private String value;

    public ContentList() {
    }

    /**
     * Reads require_bet and then value, the same order writeToParcel writes them. Swapping either
     * side would cross the two fields.
     */
    protected ContentList(Parcel in) {
        require_bet = in.readString();
        value = in.readString();
    }

    public static final Creator<ContentList> CREATOR = new Creator<ContentList>() {
        @Override
        public ContentList createFromParcel(Parcel in) {
            return new ContentList(in);
        }

        @Override
        public ContentList[] newArray(int size) {
            return new ContentList[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(require_bet);
        dest.writeString(value);
    }

    public String getRequire_bet() {
        return require_bet;
    }

    public String getValue() {
        return value;
    }
}
