// 替身：高德地图 2D SDK（com.amap.api:map2d 5.2.0）的 MapsInitializer（地图初始化）
package com.amap.api.maps2d;

import android.content.Context;
import android.os.RemoteException;

public final class MapsInitializer {

    private static Context context;

    private MapsInitializer() {
    }

    /** 记下应用的上下文；替身的地图不联网，无需别的准备 */
    public static void initialize(Context context) throws RemoteException {
        MapsInitializer.context = context.getApplicationContext();
    }
}
