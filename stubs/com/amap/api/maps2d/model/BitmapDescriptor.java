// 替身：高德地图 2D SDK（com.amap.api:map2d 5.2.0）的 BitmapDescriptor（标记图标）
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** 图标的图片资源 */
    public int getResourceId() {
        return resourceId;
    }
}
