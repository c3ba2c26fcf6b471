/*
 * Describes one option of a question-bank entry: id, text, an int optionSour and a select flag
 * that starts false. The class is Serializable so that it can travel inside a serialized
 * QuesbankListItem.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.io.Serializable;

/**
 * 题库的多个选择
 */

public class QuesbankoptionsItem implements Serializable {

    private int id;
    private String option;
    private int optionSour;
    private boolean select = false;


    public boolean isSelect() {
        return select;
    }

    public int getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public int getOptionSour() {
        return optionSour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionSour(int optionSour) {
        this.optionSour = optionSour;
    }


    /**
     * Returns this so the flag can be set inline in a chain, unlike the void setters above.
     */
    public QuesbankoptionsItem setSelect(boolean select) {
        this.select = select;
        return this;
    }
}
