/*
 * Builds fixed paths under external storage and creates directories on demand.
 */
package com.lanvano.railcomcloudplatform.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class StoragePaths {
    public static final String rootDir = Environment.getExternalStorageDirectory().toString() + "/MAXI/";
    /**
     * rootDir already ends in a slash, giving "…/MAXI//voice_data/"; java.io.File collapses the
     * doubled separator.
     */
    public static final String voiceDataDir = rootDir + "/voice_data/";

    public static File ensureDirectory(final String dirPath) throws IOException {
        File file = new File(dirPath);
        if (!fileExists(file)) {
            // mkdirs also creates missing parents; its result is not checked.
            file.mkdirs();
        }
        return file;
    }

    public static boolean fileExists(File file) {
        if (!file.exists()) {
            return false;
        }

        return true;
    }
}
