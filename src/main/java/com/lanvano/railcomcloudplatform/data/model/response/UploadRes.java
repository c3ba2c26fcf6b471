/*
 * Extends BaseResponse with a String type argument and adds one file name field.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;

public class UploadRes extends BaseResponse<String> {
    /**
     * Gson fills this field from the JSON key originalFilename, not from localFileName.
     */
    @SerializedName(value = "originalFilename")
    private String localFileName;

    public String getLocalFileName() {
        return localFileName;
    }

    public UploadRes setLocalFileName(String localFileName) {
        this.localFileName = localFileName;
        return this;
    }
}
