/*
 * Carries the login type, account and password as plain strings, set once by the constructor and
 * exposed by no getter.
 */
package com.lanvano.railcomcloudplatform.data.model.request;

public class LoginRequest {
    private String type;//1 学生
    private String account;
    private String password;

    public LoginRequest(String type, String account, String password) {
        this.type = type;
        this.account = account;
        this.password = password;
    }
}
