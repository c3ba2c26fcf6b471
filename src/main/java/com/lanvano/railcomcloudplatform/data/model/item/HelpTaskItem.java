/*
 * A help task of a level, with an id, a name and content, that travels inside GuanKaItem's parcel
 * as a typed list element.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 求助任务（GuanKaItem.secTaskHelpList）
 */
public class HelpTaskItem implements Parcelable {

    /**
     * id : 1
     * helpTaskNm : 求助任务一
     * helpTaskCont : 任务内容
     */

    private int id;
    private String helpTaskNm;              // 求助任务名称
    private String helpTaskCont;            // 求助任务内容

    public HelpTaskItem() {
    }

    /**
     * Reads the int id, then the name, then the content, matching writeToParcel. GuanKaItem relies
     * on this to rebuild its secTaskHelpList.
     */
    protected HelpTaskItem(Parcel in) {
        id = in.readInt();
        helpTaskNm = in.readString();
        helpTaskCont = in.readString();
    }

    /**
     * Must stay public static and be named CREATOR so that createTypedArrayList in GuanKaItem can
     * use it.
     */
    public static final Creator<HelpTaskItem> CREATOR = new Creator<HelpTaskItem>() {
        @Override
        public HelpTaskItem createFromParcel(Parcel in) {
            return new HelpTaskItem(in);
        }

        @Override
        public HelpTaskItem[] newArray(int size) {
            return new HelpTaskItem[size];
        }
    };

    public String getHelpTaskCont() {
        return helpTaskCont;
    }

    public String getHelpTaskNm() {
        return helpTaskNm;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(helpTaskNm);
        dest.writeString(helpTaskCont);
    }
}
