package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;

public class AnnouncementInformationDetailsFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object o) {
        AnnouncementInformationDetailsFrag frag = (AnnouncementInformationDetailsFrag) o;
        Bundle params = frag.getArguments();
        frag.item = (NoticeItem) params.getParcelable("item_send_microblog_bottom");
        frag.title = params.getString("title", frag.title);
    }
}
