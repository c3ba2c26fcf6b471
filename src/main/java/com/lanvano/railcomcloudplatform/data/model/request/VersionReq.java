/*
 * Holds a software type, version and terminal string, all set only by the constructor.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class VersionReq {

    private String softType;
    private String versions;
    private String terminal;

    public VersionReq(String softType,String versions,String terminal){
        this.softType = softType;
        this.versions = versions;
        this.terminal = terminal;
    }



}
