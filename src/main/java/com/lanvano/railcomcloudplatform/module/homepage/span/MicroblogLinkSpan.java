/*
 * A clickable text span that opens the microblog detail route with a microblog id and a comment
 * id, and draws its text black without an underline. When enabled is false, clicks do nothing but
 * the styling still applies.
 */
package com.lanvano.railcomcloudplatform.module.homepage.span;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chenenyu.router.Router;

public class MicroblogLinkSpan extends ClickableSpan {
    private Context context;
    private boolean enabled;
    private int wbId;
    private int commentId;

    /**
     * commentId stays 0 here, and that 0 is still sent as "COMMENT_ID" when the span is clicked.
     */
    public MicroblogLinkSpan(boolean enabled, Context context, int wbId) {
        this.enabled = enabled;
        this.context = context;
        this.wbId = wbId;
    }

    public MicroblogLinkSpan(boolean enabled, Context context, int wbId, int commentId) {
        this.enabled = enabled;
        this.context = context;
        this.wbId = wbId;
        this.commentId = commentId;
    }

    @Override
    public void onClick(View widget) {
        if (!enabled) {
            return;
        }
        Router.build("MICROBLOG_DETAIL_ACT").with("WB_ID", wbId)
                .with("COMMENT_ID", commentId)
                .go(context);
    }


    /**
     * 更新span
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // This overrides the paint's link colour, so these links look like the surrounding plain
        // text.
        ds.setColor(Color.parseColor("#000000"));
        ds.setUnderlineText(false); // 去掉下划线
    }
}
