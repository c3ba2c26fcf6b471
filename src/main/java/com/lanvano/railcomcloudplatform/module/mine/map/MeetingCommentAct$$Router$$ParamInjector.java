package com.lanvano.railcomcloudplatform.module.mine.map;

import com.a.a.d.a_2;

public class MeetingCommentAct$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object obj) {
        MeetingCommentAct target = (MeetingCommentAct) obj;
        target.conferenceId = target.getIntent().getExtras().getInt("conferenceId", target.conferenceId);
    }
}
