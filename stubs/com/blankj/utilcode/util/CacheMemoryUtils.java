// 替身：Blankj AndroidUtilCode 1.2x 的 CacheMemoryUtils（进程内的键值缓存）
package com.blankj.utilcode.util;

import java.util.HashMap;
import java.util.Map;

public final class CacheMemoryUtils {

    private static final CacheMemoryUtils DEFAULT = new CacheMemoryUtils();
    /**
     * This map grows without bound, while the library keeps an LRU cache with a maximum entry
     * count.
     */
    private final Map<String, Object> values = new HashMap<>();

    public static CacheMemoryUtils getInstance() {
        return DEFAULT;
    }

    synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    synchronized <T> T get(String key) {
        return (T) values.get(key);
    }

    synchronized void remove(String key) {
        values.remove(key);
    }
}
