/*
 * Holds one head string that the constructor sets once; it can be read only through getHead, as
 * there is no setter.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

public class AssessmentHeadItem {

    private String head;

    public String getHead() {
        return head;
    }

    public AssessmentHeadItem(String head) {
        this.head = head;
    }
}
