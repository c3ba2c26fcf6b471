/*
 * Wraps one list of SectionAppList entries, given at construction and replaceable through a setter
 * that returns this.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import java.util.List;

public class CurriculumChapterItem {

    private List<SectionAppList> sectionAppList ;

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getSectionAppList; null is accepted.
     */
    public CurriculumChapterItem(List<SectionAppList> sectionAppList) {
        this.sectionAppList = sectionAppList;
    }

    public List<SectionAppList> getSectionAppList() {
        return sectionAppList;
    }

    public CurriculumChapterItem setSectionAppList(List<SectionAppList> sectionAppList) {
        this.sectionAppList = sectionAppList;
        return this;
    }
}
