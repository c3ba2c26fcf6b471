/*
 * Carries four string values for a school record between Android components by flattening them
 * into a Parcel and rebuilding them through CREATOR. writeToParcel and the Parcel constructor must
 * agree on field order, because a Parcel stores values by position and not by name.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolInfoRes implements Parcelable {
    private String id;
    private String organizationName;
    private String photo;
    private String schoolSynopsis;

    public SchoolInfoRes() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them (id, organizationName,
     * photo, schoolSynopsis). Swapping two reads would silently swap their values.
     */
    protected SchoolInfoRes(Parcel in) {
        id = in.readString();
        organizationName = in.readString();
        photo = in.readString();
        schoolSynopsis = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances. newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<SchoolInfoRes> CREATOR = new Creator<SchoolInfoRes>() {
        @Override
        public SchoolInfoRes createFromParcel(Parcel in) {
            return new SchoolInfoRes(in);
        }

        @Override
        public SchoolInfoRes[] newArray(int size) {
            return new SchoolInfoRes[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSchoolSynopsis() {
        return schoolSynopsis;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSchoolSynopsis(String schoolSynopsis) {
        this.schoolSynopsis = schoolSynopsis;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(organizationName);
        dest.writeString(photo);
        dest.writeString(schoolSynopsis);
    }
}
