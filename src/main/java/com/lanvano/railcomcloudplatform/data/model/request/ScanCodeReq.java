/*
 * Holds a device id, QR code and device name, all set once in the constructor with no accessors.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class ScanCodeReq {

    private String deviceId;
    private String qRCode;
    private String deviceName;

    public ScanCodeReq(String deviceId,String qRCode,String deviceName){
        this.deviceId = deviceId;
        this.qRCode = qRCode;
        this.deviceName = deviceName;
    }

}
