// 替身：Blankj AndroidUtilCode 1.2x 的 CacheDiskUtils（每个键一个文件，存于给定目录）
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class CacheDiskUtils {

    private static final Map<String, CacheDiskUtils> INSTANCES = new HashMap<>();
    private final File dir;

    private CacheDiskUtils(File dir) {
        this.dir = dir;
    }

    public static synchronized CacheDiskUtils getInstance(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        CacheDiskUtils cache = INSTANCES.get(key);
        if (cache == null) {
            cache = new CacheDiskUtils(cacheDir);
            INSTANCES.put(key, cache);
        }
        return cache;
    }

    public static CacheDiskUtils getInstance(String cacheName) {
        return getInstance(new File(Utils.getApp().getCacheDir(), cacheName));
    }

    private File file(String key) {
        return new File(dir, "cdu_" + Integer.toHexString(key.hashCode()) + "_" + key.replaceAll("[^\\w]", "_"));
    }

    /**
     * Stores raw bytes only and drops write errors silently, with no size or count limit and no
     * expiry; the library's public put and get cover many value types and enforce those limits.
     */
    synchronized void put(String key, byte[] value) {
        try {
            dir.mkdirs();
            Files.write(file(key).toPath(), value);
        } catch (IOException ignored) {
        }
    }

    synchronized byte[] get(String key) {
        File f = file(key);
        try {
            return f.exists() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    synchronized void remove(String key) {
        file(key).delete();
    }
}
