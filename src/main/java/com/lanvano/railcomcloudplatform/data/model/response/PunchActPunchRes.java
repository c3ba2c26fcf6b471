/*
 * Holds a title object, an int status, one jump-detail item and a list of subtask items. It has
 * getters only, so its fields can be assigned only from inside this package or by reflective
 * access.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.lanvano.railcomcloudplatform.data.model.item.PunchActPunchItem;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;

import java.util.List;

public class PunchActPunchRes {
    private PunchActivityTitle punchActivityTitle;
    /**
     * status and subtasks have package access rather than private, so other classes in this
     * package can write them directly. status reads as 0 until assigned.
     */
    int status;
    private PunchActPunchItem jumpDetail;
    List<PunchActPunchItem> subtasks;

    public PunchActPunchItem getJumpDetail() {
        return jumpDetail;
    }

    public PunchActivityTitle getPunchActivityTitle() {
        return punchActivityTitle;
    }

    public int getStatus() {
        return status;
    }

    public List<PunchActPunchItem> getSubtasks() {
        return subtasks;
    }
}
