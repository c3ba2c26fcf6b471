/*
 * A courseware file of a chapter, with its name, a type such as pdf, and a URL. It is passed
 * between components as a Parcelable, with its three strings written and read in the same order.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 章节的课件文件
 * fileName : 第一章讲义
 * fileType : pdf
 * fileUrl : http://.../fileResource/show/?url=...
 */
public class FileListItem implements Parcelable {

    private String fileName;
    private String fileType;
    private String fileUrl;

    /**
     * This is the only declared constructor. It must read fileName, fileType and fileUrl in the
     * order writeToParcel writes them.
     */
    protected FileListItem(Parcel in) {
        fileName = in.readString();
        fileType = in.readString();
        fileUrl = in.readString();
    }

    public static final Creator<FileListItem> CREATOR = new Creator<FileListItem>() {
        @Override
        public FileListItem createFromParcel(Parcel in) {
            return new FileListItem(in);
        }

        @Override
        public FileListItem[] newArray(int size) {
            return new FileListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(fileType);
        dest.writeString(fileUrl);
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Returned exactly as sent, for example "pdf", with no normalisation of case.
     */
    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
