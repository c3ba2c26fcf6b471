// 替身：Blankj AndroidUtilCode 1.2x 的 CacheDoubleUtils（先查内存，再查磁盘）
package com.blankj.utilcode.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;

public final class CacheDoubleUtils {

    private final CacheMemoryUtils memory;
    private final CacheDiskUtils disk;

    private CacheDoubleUtils(CacheMemoryUtils memory, CacheDiskUtils disk) {
        this.memory = memory;
        this.disk = disk;
    }

    public static CacheDoubleUtils getInstance(CacheMemoryUtils memory, CacheDiskUtils disk) {
        return new CacheDoubleUtils(memory, disk);
    }

    public void put(String key, String value) {
        memory.put(key, value);
        disk.put(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Parcelable value) {
        memory.put(key, value);
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        disk.put(key, bytes);
    }

    public String getString(String key) {
        Object value = memory.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        byte[] bytes = disk.get(key);
        if (bytes == null) {
            return null;
        }
        String s = new String(bytes, StandardCharsets.UTF_8);
        memory.put(key, s);
        return s;
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        T value = memory.get(key);
        if (value != null) {
            return value;
        }
        byte[] bytes = disk.get(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        value = creator.createFromParcel(parcel);
        parcel.recycle();
        memory.put(key, value);
        return value;
    }

    public void remove(String key) {
        memory.remove(key);
        disk.remove(key);
    }
}
