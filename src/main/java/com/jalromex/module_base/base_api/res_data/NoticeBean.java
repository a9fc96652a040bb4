/*
 * Holds a notice or discount message and is Parcelable, so it can be passed whole between Android
 * components. The parcel constructor and writeToParcel move twelve fields in one order, ending
 * with the content_list rows, which are parcelled through ContentList.CREATOR.
 */
package com.jalromex.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A notice or discount message. active_* describe the activity it offers; content_list is its
 * table; batch_time and give_amount are display text.
 */
public class NoticeBean implements Parcelable {
    private long id;
    private String title;
    private String content;
    private String created;
    /**
     * active_id is a long and the status fields are ints, so the parcel code must pair writeLong
     * with readLong and writeInt with readInt at the same positions.
     */
    private long active_id;
    private int active_type;
    private int active_status;
    private int award_status;
    private int backwater_type;
    private String batch_time;
    private String give_amount;
    private List<ContentList> content_list;

    public NoticeBean() {
    }

    /**
     * The order here must match writeToParcel exactly. A new field needs its read and its write
     * inserted at the same position on both sides.
     */
    protected NoticeBean(Parcel in) {
        id = in.readLong();
        title = in.readString();
        content = in.readString();
        created = in.readString();
        active_id = in.readLong();
        active_type = in.readInt();
        active_status = in.readInt();
        award_status = in.readInt();
        backwater_type = in.readInt();
        batch_time = in.readString();
        give_amount = in.readString();
        // A null content_list was written as -1 and comes back null, not as an empty list, so
        // callers must check for null.
        content_list = in.createTypedArrayList(ContentList.CREATOR);
    }

    /**
     * Must stay public, static, final and named CREATOR, because Android finds it by name when
     * reading a NoticeBean, including inside a typed list.
     */
    public static final Creator<NoticeBean> CREATOR = new Creator<NoticeBean>() {
        @Override
        public NoticeBean createFromParcel(Parcel in) {
            return new NoticeBean(in);
        }

        @Override
        public NoticeBean[] newArray(int size) {
            return new NoticeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(created);
        dest.writeLong(active_id);
        dest.writeInt(active_type);
        dest.writeInt(active_status);
        dest.writeInt(award_status);
        dest.writeInt(backwater_type);
        dest.writeString(batch_time);
        dest.writeString(give_amount);
        dest.writeTypedList(content_list);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public long getActive_id() {
        return active_id;
    }

    public int getActive_type() {
        return active_type;
    }

    public int getActive_status() {
        return active_status;
    }

    public int getAward_status() {
        return award_status;
    }

    public int getBackwater_type() {
        return backwater_type;
    }

    public String getBatch_time() {
        return batch_time;
    }

    public String getGive_amount() {
        return give_amount;
    }

    public List<ContentList> getContent_list() {
        return content_list;
    }
}
