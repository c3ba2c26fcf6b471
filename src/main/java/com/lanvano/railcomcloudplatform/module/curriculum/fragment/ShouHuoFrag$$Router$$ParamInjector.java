/*
 * Copies the GuanKaItem parcel under "res" and the "title" and "SUBTYPE" strings from
 * ShouHuoFrag's arguments into its fields. title and subtype keep their current values when
 * absent, but resource becomes null when "res" is missing.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class ShouHuoFrag$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object object) {
        ShouHuoFrag frag = (ShouHuoFrag) object;
        Bundle arguments = frag.getArguments();
        frag.resource = (GuanKaItem) arguments.getParcelable("res");
        frag.title = arguments.getString("title", frag.title);
        frag.subtype = arguments.getString("SUBTYPE", frag.subtype);
    }
}
