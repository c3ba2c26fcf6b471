// 替身：高德地图 2D SDK（com.amap.api:map2d 5.2.0）的 Marker（地图上的标记）
package com.amap.api.maps2d.model;

import java.util.function.Consumer;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Consumer<Marker> onRemove;
    private Object object;

    /** 由地图创建；移除时告诉地图 */
    public Marker(LatLng position, BitmapDescriptor icon, Consumer<Marker> onRemove) {
        this.position = position;
        this.icon = icon;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
