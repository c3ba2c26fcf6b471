/*
 * A clickable span for a user name that routes by type: type 1 opens the person page, and any
 * other value opens the teacher detail page. The link keeps the paint's link colour and drops the
 * underline.
 */
package com.lanvano.railcomcloudplatform.module.homepage.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;

public class UserLinkSpan extends ClickableSpan {

    private Context context;
    private boolean enabled = true;
    private int id;
    private String name;
    private int type;

    public UserLinkSpan(Context context, int id, String name, int type) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        if (!enabled) {
            return;
        }
        IRouter request;
        // For example, with id 42 and type 1, "42" is sent as a String under "id". With type 2, 42
        // is sent as an int under "TEACHER_ID". Both routes also receive the name.
        if (type == 1) {
            request = Router.build("PERSON_ACT").with("id", id + "").with("title", name);
        } else {
            request = Router.build("TEACHER_DETAIL_ACT").with("TEACHER_ID", id).with("TEACHER_NAME", name);
        }
        request.go(context);
    }

    /**
     * 更新span
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false); // 去掉下划线
    }
}
