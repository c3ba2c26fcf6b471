/*
 * Holds one medal record: image and name text, a creation-time string, two int ids and a
 * wbActivityTile string. Each field has a getter placed just before its setter, and neither does
 * anything beyond store or return the value.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class WeiBoMedalItem {

    private String badgeImg;
    private String badgeNm;
    private String createTime;
    /**
     * id and medalId are separate ints, and both read as 0 when unset. Nothing links their values.
     */
    private int id;
    private int medalId;
    private String wbActivityTile;

    public String getBadgeImg() {
        return badgeImg;
    }

    public void setBadgeImg(String badgeImg) {
        this.badgeImg = badgeImg;
    }

    public String getBadgeNm() {
        return badgeNm;
    }

    public void setBadgeNm(String badgeNm) {
        this.badgeNm = badgeNm;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public String getWbActivityTile() {
        return wbActivityTile;
    }

    public void setWbActivityTile(String wbActivityTile) {
        this.wbActivityTile = wbActivityTile;
    }

}
