// 替身：高德地图 2D SDK（com.amap.api:map2d 5.2.0）的 AMap（地图：标记、镜头、标记点击）。
// 不联网、不画瓦片：地图是一个普通的 FrameLayout，每个标记是按墨卡托投影放在镜头里的一个图标视图，点它即点标记。
package com.amap.api.maps2d;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    private CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(39.90923, 116.397428), 10);
    private MapLayout view;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** 显示“我的位置”（替身没有定位，只记下） */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getIcon(), this::removeMarker);
        markers.add(marker);
        if (view != null) {
            view.addMarkerView(marker);
        }
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** 镜头直接到位，随后回调 */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        camera = update;
        if (view != null) {
            view.requestLayout();
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    private void removeMarker(Marker marker) {
        markers.remove(marker);
        if (view != null) {
            view.removeView(view.findViewWithTag(marker));
        }
    }

    View createView(Context context) {
        view = new MapLayout(context);
        for (Marker marker : markers) {
            view.addMarkerView(marker);
        }
        return view;
    }

    // 墨卡托投影：缩放级别 0 时整个世界是 256×256 像素
    private static double worldX(LatLng p) {
        return (p.longitude + 180) / 360 * 256;
    }

    private static double worldY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }

    private class MapLayout extends FrameLayout {

        private final int markerSize;

        MapLayout(Context context) {
            super(context);
            markerSize = (int) (32 * context.getResources().getDisplayMetrics().density);
            setMinimumHeight(markerSize * 8);
        }

        void addMarkerView(Marker marker) {
            ImageView icon = new ImageView(getContext());
            icon.setTag(marker);
            // A marker without an icon shows an empty image here, while the library draws its
            // default marker icon.
            if (marker.getIcon() != null) {
                icon.setImageResource(marker.getIcon().getResourceId());
            }
            icon.setOnClickListener(v -> {
                if (markerClickListener != null) {
                    // The listener's return value is ignored here. In the library, returning false
                    // lets the map run its default marker handling, which moves the camera to the
                    // marker and shows its info window.
                    markerClickListener.onMarkerClick(marker);
                }
            });
            addView(icon, new LayoutParams(markerSize, markerSize));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int width = right - left;
            int height = bottom - top;
            LatLng target = camera.target;
            double zoom = camera.zoom;
            if (camera.bounds != null) {
                LatLngBounds b = camera.bounds;
                target = new LatLng((b.northeast.latitude + b.southwest.latitude) / 2,
                        (b.northeast.longitude + b.southwest.longitude) / 2);
                double spanX = Math.abs(worldX(b.northeast) - worldX(b.southwest));
                double spanY = Math.abs(worldY(b.northeast) - worldY(b.southwest));
                double fitX = spanX == 0 ? 19 : Math.log((width - 2.0 * camera.padding) / spanX) / Math.log(2);
                double fitY = spanY == 0 ? 19 : Math.log((height - 2.0 * camera.padding) / spanY) / Math.log(2);
                zoom = Math.max(3, Math.min(19, Math.min(fitX, fitY)));
            }
            double scale = Math.pow(2, zoom);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Marker marker = (Marker) child.getTag();
                // 图标的下边中点对准标记的位置
                int x = (int) Math.round(width / 2.0 + (worldX(marker.getPosition()) - worldX(target)) * scale);
                int y = (int) Math.round(height / 2.0 + (worldY(marker.getPosition()) - worldY(target)) * scale);
                child.layout(x - markerSize / 2, y - markerSize, x + markerSize / 2, y);
            }
        }
    }
}
