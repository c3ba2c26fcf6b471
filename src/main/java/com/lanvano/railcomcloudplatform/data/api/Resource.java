/*
 * Immutable wrapper for UI state, holding a status code plus optional data and an error message.
 * It can only be built through the static factories because the constructor is private.
 */
package com.lanvano.railcomcloudplatform.data.api;

/**
 * 界面状态的包装：status 0 加载中，1 成功，2 失败
 */
public class Resource<T> {

    public final int status;
    public final T data;
    public final String message;

    private Resource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * idle, loading and empty all give status 0 and differ only in the data passed; empty carries
     * null.
     */
    public static <T> Resource<T> idle(T data) {
        return new Resource<>(0, data, null);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(0, data, null);
    }

    public static <T> Resource<T> empty() {
        return new Resource<>(0, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(1, data, null);
    }

    public static <T> Resource<T> error(String message) {
        return new Resource<>(2, null, message);
    }

    /**
     * Keeps partial data alongside the failure message; for example, error("timeout", cached)
     * gives status 2 with both set.
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(2, data, message);
    }
}
