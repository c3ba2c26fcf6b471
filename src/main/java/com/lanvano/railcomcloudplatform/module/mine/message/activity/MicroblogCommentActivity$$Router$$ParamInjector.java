package com.lanvano.railcomcloudplatform.module.mine.message.activity;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;

public class MicroblogCommentActivity$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        MicroblogCommentActivity substitute = (MicroblogCommentActivity) target;
        substitute.item = substitute.getIntent().getExtras().getParcelable("item_send_microblog_bottom");
    }
}
