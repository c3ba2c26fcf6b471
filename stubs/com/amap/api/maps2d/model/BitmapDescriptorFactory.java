// 替身：高德地图 2D SDK（com.amap.api:map2d 5.2.0）的 BitmapDescriptorFactory
package com.amap.api.maps2d.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /** 以图片资源作图标（替身的地图用 ImageView 显示它，任何 drawable 都可以） */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
