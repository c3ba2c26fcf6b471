/*
 * Copies the integer extra "conferenceId" from the activity's launch intent into its conferenceId
 * field, keeping the current value when absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import com.chenenyu.router.template.ParamInjector;

public class MeetingCommentAct$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object obj) {
        MeetingCommentAct target = (MeetingCommentAct) obj;
        target.conferenceId = target.getIntent().getExtras().getInt("conferenceId", target.conferenceId);
    }
}
