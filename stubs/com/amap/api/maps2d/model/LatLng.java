// 替身：高德地图 2D SDK（com.amap.api:map2d 5.2.0）的 LatLng（经纬度）
package com.amap.api.maps2d.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
