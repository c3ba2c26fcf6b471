/*
 * Fills an AnnouncementInformationDetailsAct's title and notice item from the extras of the Intent
 * that started it.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;

public class AnnouncementInformationDetailsAct$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        AnnouncementInformationDetailsAct act = (AnnouncementInformationDetailsAct) o;
        Bundle params = act.getIntent().getExtras();
        // The default argument keeps the field's existing title when the extra is absent.
        act.title = params.getString("title", act.title);
        act.item = (NoticeItem) params.getParcelable("item_send_microblog_bottom");
    }
}
