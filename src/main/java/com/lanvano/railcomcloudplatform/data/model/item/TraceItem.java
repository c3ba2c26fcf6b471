/*
 * Wraps one int, stored under the name ImageUrl, which is set at construction and can be changed
 * through setImageUrl.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class TraceItem {
    private int ImageUrl;
    public TraceItem(int ImageUrl){
        this.ImageUrl = ImageUrl;
    }

    public int getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(int imageUrl) {
        ImageUrl = imageUrl;
    }
}
