/*
 * Holds one feedback entry and its reply, and can travel in a Parcel. The parcel constructor and
 * writeToParcel move the six fields in one fixed order, and both must keep it.
 */
package com.jalromex.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A feedback the user sent, with the service's reply. img holds comma-separated URLs.
 */
public class Feedback implements Parcelable {
    private long id;
    private int type;
    private String question;
    private String reply;
    private String img;
    private String created;

    public Feedback() {
    }

    /**
     * id is read as a long and type as an int first, mirroring writeToParcel. A change of order or
     * width here would misalign the four strings that follow.
     */
    protected Feedback(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        question = in.readString();
        reply = in.readString();
        img = in.readString();
        created = in.readString();
    }

    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(type);
        dest.writeString(question);
        dest.writeString(reply);
        dest.writeString(img);
        dest.writeString(created);
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public String getReply() {
        return reply;
    }

    /**
     * Returns the stored string as is; splitting it on commas is left to the caller.
     */
    public String getImg() {
        return img;
    }

    public String getCreated() {
        return created;
    }
}
