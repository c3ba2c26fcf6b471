package com.lanvano.railcomcloudplatform.util;

import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.c_2;
import com.lanvano.railcomcloudplatform.CloudPlatformApp;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.mimetor.base.util.StorageUtils;

public class UserSession {
    private static c_2 storage;
    private static a_2 cache;
    private static b_2 dataStore;
    private static UserSession instance;

    public static UserSession getInstance() {
        if (EmptyUtils.isEmpty2(instance)) {
            instance = new UserSession();
            cache = a_2.a(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
            storage = c_2.a();
            dataStore = b_2.a(storage, cache);
        }
        return instance;
    }

    public static String getStudentId(){
        a_2 userCache = a_2.a(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        UserBean userBean = b_2.a(c_2.a(), userCache).a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        if (EmptyUtils.isNotEmpty(userBean)) {
            return userBean.getStudentId();
        }else {
            return "";
        }
    }

    public static String getStuName(){
        a_2 userCache = a_2.a(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        UserBean userBean = b_2.a(c_2.a(), userCache).a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
        if (EmptyUtils.isNotEmpty(userBean)) {
            return userBean.getStuName();
        }else {
            return "";
        }
    }

    public static UserBean getLoggedInUser() {
        a_2 userCache = a_2.a(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        return b_2.a(c_2.a(), userCache).a("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR);
    }

    public b_2 getDataStore() {
        return dataStore;
    }

    public static String getPreAccount() {
        a_2 userCache = a_2.a(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        return b_2.a(c_2.a(), userCache).a("PRE_ACCOUNT");
    }

    public static String getPrePassword() {
        a_2 userCache = a_2.a(StorageUtils.getCacheFile(CloudPlatformApp.getAppContext(), "obj"));
        return b_2.a(c_2.a(), userCache).a("PRE_PASSWORD");
    }
}
