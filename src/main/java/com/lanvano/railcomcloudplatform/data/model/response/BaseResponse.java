/*
 * Wraps any payload type with a status code and a text message. Setters return this, so a response
 * can be built in one chained expression, and isOk tests the code. Gson reads the code and message
 * from the JSON keys given in SerializedName.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BaseResponse<T> {
    // 返回码
    @SerializedName(value = "result")
    private int    resultCode;
    // 返回文本信息
    @SerializedName(value = "message")
    private String msg;
    // 返回实体
    T object;

    public BaseResponse<T> setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public BaseResponse<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public BaseResponse<T> setObject(T object) {
        this.object = object;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The payload field has no SerializedName, so Gson fills it from the JSON key "object";
     * subclasses such as CommentListRes fix T to a concrete type.
     */
    public T getObject() {
        return object;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * 是否返回正常，即返回码为200
     */
    public boolean isOk() {
        // Only an exact match counts, so 201 or 0 both give false.
        return resultCode == 200;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a CommentListRes never equals a plain
        // BaseResponse even when all three fields match.
        if (o == null || getClass() != o.getClass()) return false;
        BaseResponse<?> response = (BaseResponse<?>) o;
        return resultCode == response.resultCode &&
                Objects.equals(msg, response.msg) &&
                Objects.equals(object, response.object);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so objects that are equal also have
        // equal hashes.
        return Objects.hash(resultCode, msg, object);
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "resultCode=" + resultCode +
                ", msg='" + msg + '\'' +
                ", object=" + object +
                '}';
    }
}
