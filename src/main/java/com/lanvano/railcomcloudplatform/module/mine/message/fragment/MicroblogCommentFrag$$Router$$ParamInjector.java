package com.lanvano.railcomcloudplatform.module.mine.message.fragment;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;

public class MicroblogCommentFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        MicroblogCommentFrag substitute = (MicroblogCommentFrag) target;
        substitute.item = substitute.getArguments().getParcelable("item_send_microblog_bottom");
    }
}
