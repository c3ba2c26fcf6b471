/*
 * Wraps one list of Excellence entries, set by the constructor or the chaining setter and returned
 * as the same reference, not a copy.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class ExcellenceList{

    private List<Excellence> excellences ;

    public ExcellenceList(List<Excellence> excellences) {
        this.excellences = excellences;
    }

    public List<Excellence> getExcellences() {
        return excellences;
    }

    public ExcellenceList setExcellences(List<Excellence> excellences) {
        this.excellences = excellences;
        return this;
    }
}
