/*
 * Describes one album entry: a remote item with a url, a local item with a localUrl, or an add
 * placeholder flagged by isAdd, each combined with an int type. Which fields are filled depends on
 * the constructor used, and the others stay null or false.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AlbumItem {
    /**
     * 视频封面图
     */
    private String wbVideoImage;
    private String smallWbImg;
    private String url;
    private int type;
    private String localUrl;
    private boolean isAdd;

    public AlbumItem() {
    }

    public AlbumItem(String url, int type) {
        this.type = type;
        this.url = url;
    }

    /**
     * Same as the two-argument remote form, but also records the cover image.
     */
    public AlbumItem(String url, int type, String wbVideoImage) {
        this.type = type;
        this.url = url;
        this.wbVideoImage = wbVideoImage;
    }

    /**
     * Its argument order (int, String) is the reverse of the (String, int) constructor above.
     * Swapping the arguments therefore selects the other constructor, which fills url instead of
     * localUrl.
     */
    public AlbumItem(int type, String localUrl) {
        this.type = type;
        this.localUrl = localUrl;
    }

    public AlbumItem(boolean isAdd, int type) {
        this.type = type;
        this.isAdd = isAdd;
    }


    public String getWbVideoImage() {
        return wbVideoImage;
    }

    public AlbumItem setWbVideoImage(String wbVideoImage) {
        this.wbVideoImage = wbVideoImage;
        return this;
    }


    public String getSmallWbImg() {
        return smallWbImg;
    }

    public AlbumItem setSmallWbImg(String smallWbImg) {
        this.smallWbImg = smallWbImg;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
