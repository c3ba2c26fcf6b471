/*
 * Hosts a routed questionnaire fragment in a plain container layout and passes it the launch type
 * and id. It also lets hosted fragments fetch a MineModel scoped to this activity.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.chenenyu.router.Router;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.activity.BaseActivity;

public class QuestionnaireAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);
        // Runs before the fragment is built, so id and type hold the injected launch values
        // instead of their defaults of 0 and null.
        Router.injectParams(this);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment((Fragment) Router.build("QuestionnaireFrag")
                    .with("type", type)
                    .with("id", id)
                    .getFragment(this), R.id.fl_container);
        }
    }

    public static MineModel obtainMineModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        AppViewModelFactory factory = AppViewModelFactory.getInstance(activity.getApplication());
        // Calls with the same activity return one retained MineModel, so its fragments share
        // state.
        return ViewModelProviders.of(activity, factory).get(MineModel.class);
    }

    int id;
    String type;
}
