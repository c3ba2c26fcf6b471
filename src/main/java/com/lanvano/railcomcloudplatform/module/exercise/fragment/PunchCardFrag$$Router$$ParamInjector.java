/*
 * Fills PunchCardFrag's fields from its argument Bundle by fixed keys; the string and int fields
 * fall back to their current values when a key is missing.
 */
package com.lanvano.railcomcloudplatform.module.exercise.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.PunchActivityTitle;

public class PunchCardFrag$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object target) {
    PunchCardFrag t = PunchCardFrag.class.cast(target);
    Bundle bundle = t.getArguments();
    t.title = bundle.getString("title", t.title);
    t.punchActId = bundle.getInt("PUNCH_ACT_ID", t.punchActId);
    t.taskId = bundle.getInt("TASKID", t.taskId);
    t.describe = bundle.getString("describe", t.describe);
    t.subType = bundle.getString("SUBTYPE", t.subType);
    // Unlike the fields above, activityTitle gets no fallback, so a missing key sets it to null.
    t.activityTitle = bundle.<PunchActivityTitle>getParcelable("activityTitle");
  }
}
