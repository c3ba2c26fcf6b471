/*
 * Holds one mutable string, given to the constructor and later replaced by setKouHao or read by
 * getKouHao.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class KouHaoItem {
    private String kouHao;

    public KouHaoItem(String kouHao) {
        this.kouHao = kouHao;
    }

    public String getKouHao() {
        return kouHao;
    }

    public void setKouHao(String kouHao) {
        this.kouHao = kouHao;
    }
}
