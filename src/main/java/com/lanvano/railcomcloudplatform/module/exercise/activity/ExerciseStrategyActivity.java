/*
 * Hosts the strategy screen by handing an injected StrategyItem to the fragment routed as
 * EXERCISE_STRATEGY_FRAG inside a single container, after setting up the status bar.
 */
package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.item.StrategyItem;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;

//大赛攻略
public class ExerciseStrategyActivity extends BaseActivity {
    /**
     * Stays null unless Router injection supplies it. The fragment receives it under the key res,
     * not strategy.
     */
    StrategyItem strategy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        ScreenUtils.setStatusBarMode(this,false);
        ScreenUtils.applyStatusBar(this);
        Router.injectParams(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) Router.build("EXERCISE_STRATEGY_FRAG")
                    .with("res",strategy)
                    .getFragment(this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
