/*
 * Holds a conference name and id with its list of ExperienceGroupItem entries. It implements
 * Parcelable so an instance can be written to an Android Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (name, list,
 * id) because a Parcel is read back in sequence. CREATOR is the entry point Android uses to
 * rebuild instances, and it delegates to that constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExperienceGroup implements Parcelable {

    private String conferenceName ;
    private List<ExperienceGroupItem> groupOrderList ;

    private String conferenceId;

    public ExperienceGroup() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering one side without the other would
     * misread every later field. createTypedArrayList relies on ExperienceGroupItem.CREATOR to
     * rebuild each entry.
     */
    protected ExperienceGroup(Parcel in) {
        conferenceName = in.readString();
        groupOrderList = in.createTypedArrayList(ExperienceGroupItem.CREATOR);
        conferenceId = in.readString();
    }

    public static final Creator<ExperienceGroup> CREATOR = new Creator<ExperienceGroup>() {
        @Override
        public ExperienceGroup createFromParcel(Parcel in) {
            return new ExperienceGroup(in);
        }

        @Override
        public ExperienceGroup[] newArray(int size) {
            return new ExperienceGroup[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor that would need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getConferenceName() {
        return conferenceName;
    }

    public List<ExperienceGroupItem> getGroupOrderList() {
        return groupOrderList;
    }

    public ExperienceGroup setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
        return this;
    }

    public ExperienceGroup setConferenceName(String conferenceName) {
        this.conferenceName = conferenceName;
        return this;
    }

    public ExperienceGroup setGroupOrderList(List<ExperienceGroupItem> groupOrderList) {
        this.groupOrderList = groupOrderList;
        return this;
    }

    /**
     * writeTypedList writes a null list as a marker that createTypedArrayList turns back into
     * null, so a null groupOrderList survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conferenceName);
        dest.writeTypedList(groupOrderList);
        dest.writeString(conferenceId);
    }
}
