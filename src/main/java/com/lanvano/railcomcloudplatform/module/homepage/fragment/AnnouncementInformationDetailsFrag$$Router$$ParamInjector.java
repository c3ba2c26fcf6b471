/*
 * Fills an AnnouncementInformationDetailsFrag's notice item and title from its argument Bundle,
 * which the fragment reads before it sets its title bar.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.NoticeItem;

public class AnnouncementInformationDetailsFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        AnnouncementInformationDetailsFrag frag = (AnnouncementInformationDetailsFrag) o;
        Bundle params = frag.getArguments();
        // Without this key, getParcelable returns null and item becomes null.
        frag.item = (NoticeItem) params.getParcelable("item_send_microblog_bottom");
        frag.title = params.getString("title", frag.title);
    }
}
