/*
 * Reads the title extra into RankingDetailActivity's title, the value RankingBinder sends with
 * each tap; no extras returns early and a missing key keeps the current title.
 */
package com.lanvano.railcomcloudplatform.module.ranking.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class RankingDetailActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object target) {
        RankingDetailActivity realTarget = (RankingDetailActivity) target;
        Bundle extras = realTarget.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        realTarget.title = extras.getString("title", realTarget.title);
    }
}
