/*
 * Holds five values (content, an int isForce, newVersions, nowVersions and softPath) with plain
 * accessors and no logic.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

public class VersionRes {
    private String content;
    /**
     * isForce is an int that defaults to 0 when never set.
     */
    private int isForce;
    /**
     * Both version values are strings, so comparing them as text does not order them numerically;
     * "10" sorts before "9".
     */
    private String newVersions;
    private String nowVersions;
    private String softPath;

    public String getContent() {
        return content;
    }

    public int getIsForce() {
        return isForce;
    }

    public String getNewVersions() {
        return newVersions;
    }

    public String getNowVersions() {
        return nowVersions;
    }

    public String getSoftPath() {
        return softPath;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setNewVersions(String newVersions) {
        this.newVersions = newVersions;
    }

    public void setNowVersions(String nowVersions) {
        this.nowVersions = nowVersions;
    }

    public void setSoftPath(String softPath) {
        this.softPath = softPath;
    }
}
