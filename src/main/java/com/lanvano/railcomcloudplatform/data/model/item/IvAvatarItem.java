/*
 * Holds one int, set only by the constructor and read back by getUrl.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class IvAvatarItem {
    private int url;

    public IvAvatarItem(int url) {
        this.url = url;
    }

    public int getUrl() {
        return this.url;
    }
}
