/*
 * Copies the Parcelable extra under "item_send_microblog_bottom" from the activity's launch intent
 * into its item field. A target that is not a MicroblogCommentActivity throws ClassCastException.
 */
package com.lanvano.railcomcloudplatform.module.mine.message.activity;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.MicroblogCommentMsgItem;

public class MicroblogCommentActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        MicroblogCommentActivity substitute = (MicroblogCommentActivity) target;
        substitute.item = substitute.getIntent().getExtras().getParcelable("item_send_microblog_bottom");
    }
}
