/*
 * Pairs a list of combobox items with a single evaluation content item, each reached through a
 * plain getter and a void setter. Nothing links the two, and either may be null until set.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.MutualEvalComboboxItem;
import com.lanvano.railcomcloudplatform.data.model.item.MutualEvalContentItem;

import java.util.List;

public class MutualEvalContentRes {
    /**
     * Getters return the stored list itself, not a copy.
     */
    private List<MutualEvalComboboxItem> mutualEvalCombobox;

    private MutualEvalContentItem mutualEvalContent;

    public List<MutualEvalComboboxItem> getMutualEvalCombobox() {
        return mutualEvalCombobox;
    }

    public MutualEvalContentItem getMutualEvalContent() {
        return mutualEvalContent;
    }

    public void setMutualEvalCombobox(List<MutualEvalComboboxItem> mutualEvalCombobox) {
        this.mutualEvalCombobox = mutualEvalCombobox;
    }

    public void setMutualEvalContent(MutualEvalContentItem mutualEvalContent) {
        this.mutualEvalContent = mutualEvalContent;
    }
}
