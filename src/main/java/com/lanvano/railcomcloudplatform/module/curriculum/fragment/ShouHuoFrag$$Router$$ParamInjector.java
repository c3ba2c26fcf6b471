package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class ShouHuoFrag$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object object) {
        ShouHuoFrag frag = (ShouHuoFrag) object;
        Bundle arguments = frag.getArguments();
        frag.resource = (GuanKaItem) arguments.getParcelable("res");
        frag.title = arguments.getString("title", frag.title);
        frag.subtype = arguments.getString("SUBTYPE", frag.subtype);
    }
}
