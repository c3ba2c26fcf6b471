package com.lanvano.railcomcloudplatform.data.model;

import com.google.a.a.e_2;

public class EncryptionBean {
    private String data;

    public EncryptionBean(String data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EncryptionBean that = (EncryptionBean) o;
        return e_2.a(data, that.data);
    }

    public String getData() {
        return data;
    }

    @Override
    public int hashCode() {
        return e_2.a(data);
    }

    public EncryptionBean setData(String data) {
        this.data = data;
        return this;
    }

    @Override
    public String toString() {
        return "EncryptionBean{" +
                "data='" + data + '\'' +
                '}';
    }
}
