/*
 * Holds the header of a punch activity: title, period, content, image and id. It implements
 * Parcelable so that a header can be passed between Android components. writeToParcel writes four
 * Strings and then the int id, and the protected constructor reads them back in that order through
 * CREATOR.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class PunchActivityTitle implements Parcelable {

    private String punchTitle;
    private String period;
    private String activityContent;
    private String activityImg;
    private int id;

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public int getId() {
        return id;
    }

    public String getPeriod() {
        return period;
    }

    public String getPunchTitle() {
        return punchTitle;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPunchTitle(String punchTitle) {
        this.punchTitle = punchTitle;
    }

    public PunchActivityTitle() {
    }

    /**
     * Leaves id at 0, so code that needs the server id must call setId after this constructor.
     */
    public PunchActivityTitle(String punchTitle, String period, String activityContent, String activityImg) {
        this.punchTitle = punchTitle;
        this.period = period;
        this.activityContent = activityContent;
        this.activityImg = activityImg;
    }

    /**
     * The order must match writeToParcel: the four Strings first, then id. Reading the int earlier
     * would misalign the Strings that follow.
     */
    protected PunchActivityTitle(Parcel in) {
        this.punchTitle = in.readString();
        this.period = in.readString();
        this.activityContent = in.readString();
        this.activityImg = in.readString();
        this.id = in.readInt();
    }

    /**
     * The unqualified Creator resolves to Parcelable.Creator, inherited through the implemented
     * interface; Android finds this field by the name CREATOR.
     */
    public static final Creator<PunchActivityTitle> CREATOR = new Creator<PunchActivityTitle>() {
        @Override
        public PunchActivityTitle createFromParcel(Parcel source) {
            return new PunchActivityTitle(source);
        }

        @Override
        public PunchActivityTitle[] newArray(int size) {
            return new PunchActivityTitle[size];
        }
    };

    /**
     * 0 because the fields are only Strings and an int.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.punchTitle);
        dest.writeString(this.period);
        dest.writeString(this.activityContent);
        dest.writeString(this.activityImg);
        dest.writeInt(this.id);
    }
}
