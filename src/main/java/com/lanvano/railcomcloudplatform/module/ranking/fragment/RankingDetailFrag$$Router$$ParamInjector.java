package com.lanvano.railcomcloudplatform.module.ranking.fragment;

import com.a.a.d.a_2;

public class RankingDetailFrag$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object target) {
        RankingDetailFrag realTarget = (RankingDetailFrag) target;

        realTarget.title = realTarget.getArguments()
                .getString("title", realTarget.title);
    }
}
