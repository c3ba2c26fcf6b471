package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class HelpTaskFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object target) {
        HelpTaskFrag channel = (HelpTaskFrag) target;
        Bundle bundle = channel.getArguments();
        channel.title = bundle.getString("title", channel.title);
        channel.helpId = bundle.getInt("HELPID", channel.helpId);
        channel.guanKaItem = bundle.getParcelable("res");
        channel.content = bundle.getString("content", channel.content);
    }
}
