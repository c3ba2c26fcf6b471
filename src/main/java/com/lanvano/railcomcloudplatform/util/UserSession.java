/*
 * Reads a memory-plus-disk cache kept in the "obj" cache directory, where the logged-in user and
 * the previous account and password strings are stored by key. getInstance lazily creates the
 * singleton and sets the shared dataStore that getDataStore returns. The static getters do not use
 * that singleton: each builds its own disk cache and CacheDoubleUtils over the same directory and
 * reads the entry directly.
 */
package com.lanvano.railcomcloudplatform.util;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.mimetor.base.util.StorageUtils;

public class UserSession {
    private static CacheMemoryUtils storage;
    private static CacheDiskUtils cache;
    private static CacheDoubleUtils dataStore;
    private static UserSession instance;

    public static UserSession getInstance() {
        // For a UserSession, isEmpty2 reduces to a null check, so this block runs only while no
        // instance exists yet.
        if (EmptyUtils.isEmpty2(instance)) {
            instance = new UserSession();
            cache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
            storage = CacheMemoryUtils.getInstance();
            dataStore = CacheDoubleUtils.getInstance(storage, cache);
        }
        return instance;
    }

    public static String getStudentId(){
        CacheDiskUtils userCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        // Reads the bean stored under KEY_PARCELABLE_LOGGED_IN_USER; a null bean yields an empty
        // string rather than null.
        UserBean userBean = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), userCache).getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        if (EmptyUtils.isNotEmpty(userBean)) {
            return userBean.getStudentId();
        }else {
            return "";
        }
    }

    public static String getStuName(){
        CacheDiskUtils userCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        // Same lookup as getStudentId, returning the stored name or an empty string.
        UserBean userBean = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), userCache).getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        if (EmptyUtils.isNotEmpty(userBean)) {
            return userBean.getStuName();
        }else {
            return "";
        }
    }

    public static UserBean getLoggedInUser() {
        CacheDiskUtils userCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        // Unlike the two getters above, returns whatever the cache gives, with no empty-string
        // fallback, so callers must handle null.
        return CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), userCache).getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }

    public CacheDoubleUtils getDataStore() {
        return dataStore;
    }

    public static String getPreAccount() {
        CacheDiskUtils userCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        return CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), userCache).getString("PRE_ACCOUNT");
    }

    public static String getPrePassword() {
        CacheDiskUtils userCache = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        return CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), userCache).getString("PRE_PASSWORD");
    }
}
