/*
 * Reads the Parcelable under "item_send_microblog_bottom" from the fragment's arguments into item.
 * The arguments bundle must be set before inject runs.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.fragment;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;

public class MicroblogCommentFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        MicroblogCommentFrag substitute = (MicroblogCommentFrag) target;
        substitute.item = substitute.getArguments().getParcelable("item_send_microblog_bottom");
    }
}
