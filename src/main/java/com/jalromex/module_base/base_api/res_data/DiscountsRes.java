/*
 * Describes a discount activity and makes it Parcelable, so it can be passed in an Intent or
 * Bundle. The parcel constructor and writeToParcel handle the same seventeen fields in the same
 * order, nested data included, and must stay in step. Only the two apply status fields have
 * setters, so code holding an instance can change those states in place while everything else
 * stays as parsed.
 */
package com.jalromex.module_base.base_api.res_data;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

/**
 * A discount activity, or a group of them (data). Money is in whole units.
 */
public class DiscountsRes implements Parcelable {
    private long id;
    private String title;
    private String img;
    private String start_time;
    private String end_time;
    private String details;
    private String text;
    private String link;
    private int type_id;
    private String state;
    private int apply_status;
    private int recharge_apply_status;
    private String issue_mode;
    private String template_id;
    private BigDecimal profit;
    private BigDecimal recharge;
    /**
     * Nested activities of the same class. The tree is as deep as the server sends, and each level
     * is parcelled recursively through CREATOR.
     */
    private List<DiscountsRes> data;

    public DiscountsRes() {
    }

    /**
     * Each read must match the type and position of its write in writeToParcel. One reordered line
     * shifts every later field, so they read wrong values or throw.
     */
    protected DiscountsRes(Parcel in) {
        id = in.readLong();
        title = in.readString();
        img = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        details = in.readString();
        text = in.readString();
        link = in.readString();
        type_id = in.readInt();
        state = in.readString();
        apply_status = in.readInt();
        recharge_apply_status = in.readInt();
        issue_mode = in.readString();
        template_id = in.readString();
        // Parcel has no BigDecimal method, so these go through Java serialization. A null written
        // by writeSerializable comes back as null here, so a missing profit stays null.
        profit = (BigDecimal) in.readSerializable();
        recharge = (BigDecimal) in.readSerializable();
        // writeTypedList of a null list writes -1, and createTypedArrayList then returns null, so
        // a missing data list stays null instead of becoming empty.
        data = in.createTypedArrayList(DiscountsRes.CREATOR);
    }

    /**
     * Android finds this field by name when it rebuilds the class from a Parcel, so it must stay
     * public, static, final and named CREATOR.
     */
    public static final Creator<DiscountsRes> CREATOR = new Creator<DiscountsRes>() {
        @Override
        public DiscountsRes createFromParcel(Parcel in) {
            return new DiscountsRes(in);
        }

        @Override
        public DiscountsRes[] newArray(int size) {
            return new DiscountsRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(details);
        dest.writeString(text);
        dest.writeString(link);
        dest.writeInt(type_id);
        dest.writeString(state);
        dest.writeInt(apply_status);
        dest.writeInt(recharge_apply_status);
        dest.writeString(issue_mode);
        dest.writeString(template_id);
        dest.writeSerializable(profit);
        dest.writeSerializable(recharge);
        dest.writeTypedList(data);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getDetails() {
        return details;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public int getType_id() {
        return type_id;
    }

    public String getState() {
        return state;
    }

    public int getApply_status() {
        return apply_status;
    }

    /**
     * Changes only this instance; nothing here sends the new status to the server.
     */
    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public int getRecharge_apply_status() {
        return recharge_apply_status;
    }

    public void setRecharge_apply_status(int recharge_apply_status) {
        this.recharge_apply_status = recharge_apply_status;
    }

    public String getIssue_mode() {
        return issue_mode;
    }

    public String getTemplate_id() {
        return template_id;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public BigDecimal getRecharge() {
        return recharge;
    }

    public List<DiscountsRes> getData() {
        return data;
    }
}
