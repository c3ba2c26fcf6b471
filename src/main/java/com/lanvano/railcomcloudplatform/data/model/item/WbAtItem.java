/*
 * Carries one record as an Android Parcelable, so it can travel inside a Parcel. writeToParcel
 * writes seven fields in a fixed order, and the protected constructor, reached through CREATOR,
 * reads them back in that same order. The public no-argument constructor and the setters build
 * instances directly.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

public class WbAtItem implements Parcelable {

    private int wbReleaseId;
    private int schoolId;
    private int id;
    private String userName;
    private int objectId;
    private int objectType;
    private int status;

    /**
     * Reads must mirror writeToParcel field for field. Reordering, adding or removing a field on
     * only one side shifts every later read and gives wrong values.
     */
    protected WbAtItem(Parcel in) {
        wbReleaseId = in.readInt();
        schoolId = in.readInt();
        id = in.readInt();
        userName = in.readString();
        objectId = in.readInt();
        objectType = in.readInt();
        status = in.readInt();
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances. newArray
     * returns an array of the requested size whose slots are all null.
     */
    public static final Creator<WbAtItem> CREATOR = new Creator<WbAtItem>() {
        @Override
        public WbAtItem createFromParcel(Parcel in) {
            return new WbAtItem(in);
        }

        @Override
        public WbAtItem[] newArray(int size) {
            return new WbAtItem[size];
        }
    };

    public WbAtItem(){}

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public int getWbReleaseId() {
        return wbReleaseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWbReleaseId(int wbReleaseId) {
        this.wbReleaseId = wbReleaseId;
    }

    /**
     * Returns 0 because the parcel carries only ints and one string, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wbReleaseId);
        dest.writeInt(schoolId);
        dest.writeInt(id);
        // writeString accepts a null userName, and readString on the reading side then returns
        // null.
        dest.writeString(userName);
        dest.writeInt(objectId);
        dest.writeInt(objectType);
        dest.writeInt(status);
    }

}
