package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;

public class AnnouncementInformationDetailsAct$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object o) {
        AnnouncementInformationDetailsAct act = (AnnouncementInformationDetailsAct) o;
        Bundle params = act.getIntent().getExtras();
        act.title = params.getString("title", act.title);
        act.item = (NoticeItem) params.getParcelable("item_send_microblog_bottom");
    }
}
