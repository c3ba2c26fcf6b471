/*
 * One task level of a section, with its help tasks, hints, the group's record and its key words,
 * passed between components as a Parcelable. The nested lists and the record object are themselves
 * Parcelable and are written inside this object's parcel. The Parcel constructor and writeToParcel
 * must keep one shared field order.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 关卡（StuSecTaskGroupAppInfoRes.secTaskAppList、group/getSecTaskInfo）
 */
public class GuanKaItem implements Parcelable {

    private int id;
    private int courseId;
    private int sectionId;
    private String levelNm;                 // 关卡名称
    private String levelContent;            // 任务卡内容
    private int number;                     // 第几关
    private int complete;                   // 0未解锁 1已完成
    private int taskEnd;                    // 0未结束
    private int isSub;                      // 是否已提交
    /**
     * Holds several types in one comma-separated string, which must be split before comparing
     * individual types.
     */
    private String subType;                 // 提交类型，逗号分隔
    private String summaryStatus;           // 1 已写小结
    private List<HelpTaskItem> secTaskHelpList;             // 求助任务
    private List<TipItem> secTaskHelpPromList;              // 提示
    private TaskGroupRecordAppItem taskGroupRecordApp;      // 小组闯关记录
    private List<KeyItem> taskgroupRecordKeyAppList;        // 关键字

    public GuanKaItem() {
    }

    /**
     * Reads three ints, two strings, four ints, two strings, two typed lists, one Parcelable and a
     * final typed list, mirroring writeToParcel exactly. A single read out of step misreads every
     * later field.
     */
    protected GuanKaItem(Parcel in) {
        id = in.readInt();
        courseId = in.readInt();
        sectionId = in.readInt();
        levelNm = in.readString();
        levelContent = in.readString();
        number = in.readInt();
        complete = in.readInt();
        taskEnd = in.readInt();
        isSub = in.readInt();
        subType = in.readString();
        summaryStatus = in.readString();
        // createTypedArrayList returns null when null was written, so a list missing from the JSON
        // stays null after parceling rather than becoming empty.
        secTaskHelpList = in.createTypedArrayList(HelpTaskItem.CREATOR);
        secTaskHelpPromList = in.createTypedArrayList(TipItem.CREATOR);
        // The class loader of TaskGroupRecordAppItem is passed so that the class name stored by
        // writeParcelable can be resolved. A null record round-trips as null.
        taskGroupRecordApp = in.readParcelable(TaskGroupRecordAppItem.class.getClassLoader());
        taskgroupRecordKeyAppList = in.createTypedArrayList(KeyItem.CREATOR);
    }

    /**
     * The required public static CREATOR, which Parcel finds by reflection.
     */
    public static final Creator<GuanKaItem> CREATOR = new Creator<GuanKaItem>() {
        @Override
        public GuanKaItem createFromParcel(Parcel in) {
            return new GuanKaItem(in);
        }

        @Override
        public GuanKaItem[] newArray(int size) {
            return new GuanKaItem[size];
        }
    };

    public int getComplete() {
        return complete;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }

    public int getIsSub() {
        return isSub;
    }

    public String getLevelContent() {
        return levelContent;
    }

    public String getLevelNm() {
        return levelNm;
    }

    public int getNumber() {
        return number;
    }

    public List<HelpTaskItem> getSecTaskHelpList() {
        return secTaskHelpList;
    }

    public List<TipItem> getSecTaskHelpPromList() {
        return secTaskHelpPromList;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSubType() {
        return subType;
    }

    public String getSummaryStatus() {
        return summaryStatus;
    }

    public int getTaskEnd() {
        return taskEnd;
    }

    public TaskGroupRecordAppItem getTaskGroupRecordApp() {
        return taskGroupRecordApp;
    }

    public List<KeyItem> getTaskgroupRecordKeyAppList() {
        return taskgroupRecordKeyAppList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are held.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(courseId);
        dest.writeInt(sectionId);
        dest.writeString(levelNm);
        dest.writeString(levelContent);
        dest.writeInt(number);
        dest.writeInt(complete);
        dest.writeInt(taskEnd);
        dest.writeInt(isSub);
        dest.writeString(subType);
        dest.writeString(summaryStatus);
        dest.writeTypedList(secTaskHelpList);
        dest.writeTypedList(secTaskHelpPromList);
        // The flags are forwarded so the nested record is written under the same write flags.
        dest.writeParcelable(taskGroupRecordApp, flags);
        dest.writeTypedList(taskgroupRecordKeyAppList);
    }
}
