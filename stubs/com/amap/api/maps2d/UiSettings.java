// 替身：高德地图 2D SDK（com.amap.api:map2d 5.2.0）的 UiSettings（地图控件设置）
package com.amap.api.maps2d;

public final class UiSettings {

    private int logoPosition;

    UiSettings() {
    }

    /** 高德标志的位置（替身不画标志，只记下） */
    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
