/*
 * Copies the "title" argument into the fragment's title field, keeping the field's current value
 * when the bundle lacks that key.
 */
package com.lanvano.railcomcloudplatform.module.ranking.fragment;

import com.chenenyu.router.template.ParamInjector;

public class RankingDetailFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object target) {
        RankingDetailFrag realTarget = (RankingDetailFrag) target;

        realTarget.title = realTarget.getArguments()
                .getString("title", realTarget.title);
    }
}
