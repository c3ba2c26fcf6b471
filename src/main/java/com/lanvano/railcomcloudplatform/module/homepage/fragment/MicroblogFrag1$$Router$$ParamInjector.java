/*
 * Copies the routed fragment arguments into MicroblogFrag1's fields. pageType and personId keep
 * their current values when their keys are absent, while topicItem becomes null when "res" is
 * missing.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.WbTopicItem;

public class MicroblogFrag1$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        MicroblogFrag1 target = (MicroblogFrag1) o;
        Bundle bundle = target.getArguments();
        target.pageType = bundle.getInt("type", target.pageType);
        target.personId = bundle.getString("PERSON_ID", target.personId);
        target.topicItem = (WbTopicItem) bundle.getSerializable("res");
    }
}
