/*
 * Reads six extras from the launching Intent into PunchCardActivity: the strings title, describe
 * and SUBTYPE, the ints PUNCH_ACT_ID and TASKID, and the Parcelable activityTitle.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class PunchCardActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        PunchCardActivity target = (PunchCardActivity) o;
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        // Every getString and getInt call passes the field's own value as the fallback, so an
        // absent key leaves that field unchanged. Keys are matched exactly, including their mixed
        // case.
        target.title = extras.getString("title", target.title);
        target.punchActId = extras.getInt("PUNCH_ACT_ID", target.punchActId);
        target.taskId = extras.getInt("TASKID", target.taskId);
        target.describe = extras.getString("describe", target.describe);
        target.subtype = extras.getString("SUBTYPE", target.subtype);
        // Unlike the other fields, activityTitle has no fallback and becomes null when its extra
        // is missing.
        target.activityTitle = extras.getParcelable("activityTitle");
    }
}
