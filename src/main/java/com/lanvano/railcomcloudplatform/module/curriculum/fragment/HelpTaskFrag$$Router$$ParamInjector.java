/*
 * Copies the routing arguments from HelpTaskFrag's Bundle into its package-visible fields. The
 * "title", "HELPID" and "content" values fall back to the field's current value when the key is
 * absent. The parcelable under "res" is assigned as is, so it may be null.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class HelpTaskFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        HelpTaskFrag channel = (HelpTaskFrag) target;
        Bundle bundle = channel.getArguments();
        channel.title = bundle.getString("title", channel.title);
        channel.helpId = bundle.getInt("HELPID", channel.helpId);
        channel.guanKaItem = bundle.getParcelable("res");
        channel.content = bundle.getString("content", channel.content);
    }
}
