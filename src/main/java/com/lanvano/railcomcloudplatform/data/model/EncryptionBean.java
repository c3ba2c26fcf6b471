/*
 * Mutable holder for a single string whose equals and hashCode depend only on that string,
 * compared null-safely through Guava's Objects; setData returns the bean for chaining.
 */
package com.lanvano.railcomcloudplatform.data.model;

import com.google.common.base.Objects;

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
        return Objects.equal(data, that.data);
    }

    public String getData() {
        return data;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }

    /**
     * Changing data changes hashCode, so avoid it while the bean is a key in a hashed collection.
     */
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
