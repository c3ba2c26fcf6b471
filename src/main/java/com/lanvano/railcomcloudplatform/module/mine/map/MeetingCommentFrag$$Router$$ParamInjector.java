/*
 * Copies the int "conferenceId" from the fragment arguments into MeetingCommentFrag.conferenceId;
 * when the key is absent the field keeps its current value, 0 by default.
 */
package com.lanvano.railcomcloudplatform.module.mine.map;

import com.chenenyu.router.template.ParamInjector;

public class MeetingCommentFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object obj) {
        MeetingCommentFrag target = (MeetingCommentFrag) obj;
        target.conferenceId = target.getArguments().getInt("conferenceId", target.conferenceId);
    }
}
