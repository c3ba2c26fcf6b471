/*
 * Holds one activity entry as a Parcelable so it can pass between Android components: a name, a
 * start-date string and a list of ActivityCardItem. writeToParcel and the Parcel constructor must
 * handle the three values in the same order: name, card list, date.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class StrategyItem implements Parcelable {
    private String activityName;//活动名称
    private List<ActivityCardItem> activityCardList;
    private String startDate;//开始时间

    public List<ActivityCardItem> getActivityCardList() {
        return activityCardList;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setActivityCardList(List<ActivityCardItem> activityCardList) {
        this.activityCardList = activityCardList;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public StrategyItem() {
    }

    protected StrategyItem(Parcel in) {
        activityName = in.readString();
        // A fresh list is created before reading, so after unparcelling this field is never null.
        // Its elements are rebuilt with ActivityCardItem's class loader.
        activityCardList = new ArrayList<ActivityCardItem>();
        in.readList(activityCardList, ActivityCardItem.class.getClassLoader());
        startDate = in.readString();
    }

    public static final Creator<StrategyItem> CREATOR = new Creator<StrategyItem>() {
        @Override
        public StrategyItem createFromParcel(Parcel in) {
            return new StrategyItem(in);
        }

        @Override
        public StrategyItem[] newArray(int size) {
            return new StrategyItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityName);
        dest.writeList(activityCardList);
        dest.writeString(startDate);
    }
}
