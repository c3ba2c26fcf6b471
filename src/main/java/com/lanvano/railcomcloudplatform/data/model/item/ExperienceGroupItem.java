/*
 * A group of an experience event together with its check-in points, passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the four fields
 * in the same order, three strings and then the typed list, or values land in the wrong fields.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 体验会分组（ExperienceGroup.groupOrderList）
 */
public class ExperienceGroupItem implements Parcelable {

    /**
     * groupId : 3
     * groupName : 第一组
     * conferenceId : 5
     * groupLevelOrderList : [...]
     */

    private String groupId;
    private String groupName;
    private String conferenceId;
    /**
     * Nested items are written with writeTypedList, so ExperienceGroupLevelOrderAppListItem must
     * stay Parcelable. A null list is written as -1 and comes back as null, not as an empty list.
     */
    private List<ExperienceGroupLevelOrderAppListItem> groupLevelOrderList;

    public ExperienceGroupItem() {
    }

    protected ExperienceGroupItem(Parcel in) {
        groupId = in.readString();
        groupName = in.readString();
        conferenceId = in.readString();
        groupLevelOrderList = in.createTypedArrayList(ExperienceGroupLevelOrderAppListItem.CREATOR);
    }

    public static final Creator<ExperienceGroupItem> CREATOR = new Creator<ExperienceGroupItem>() {
        @Override
        public ExperienceGroupItem createFromParcel(Parcel in) {
            return new ExperienceGroupItem(in);
        }

        @Override
        public ExperienceGroupItem[] newArray(int size) {
            return new ExperienceGroupItem[size];
        }
    };

    public String getConferenceId() {
        return conferenceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<ExperienceGroupLevelOrderAppListItem> getGroupLevelOrderList() {
        return groupLevelOrderList;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Setters return this so calls can chain; groupId and the list have no setters.
     */
    public ExperienceGroupItem setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
        return this;
    }

    public ExperienceGroupItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeString(conferenceId);
        dest.writeTypedList(groupLevelOrderList);
    }
}
