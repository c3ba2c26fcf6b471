/*
 * Shows one routed fragment, "QuestionnaireTeacherFrag", in the container layout and forwards the
 * injected "type" and "id" to it; the static helper gives fragments the MineModel shared through
 * their host activity.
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

public class QuestionnaireTeacherAct extends BaseActivity {

    /**
     * Throws NullPointerException on a null activity; otherwise repeated calls with the same
     * activity get the same MineModel instance.
     */
    public static MineModel obtainMineModel(FragmentActivity activity) {
        Preconditions.checkNotNull(activity);
        return (MineModel)ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MineModel.class);
    }

    /**
     * Set by Router.injectParams; stays null unless injection supplies it.
     */
    String type;

    /**
     * Keeps 0 when no id is injected, and that 0 is still passed on.
     */
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Must run before building the fragment so type and id are already filled.
        Router.injectParams(this);
        // A restored instance already holds the fragment, so it is added only on first creation.
        if (savedInstanceState == null) {
            showFragment((Fragment) Router.build("QuestionnaireTeacherFrag")
                    .with("type", this.type)
                    .with("id", this.id)
                    .getFragment(this), R.id.fl_container);
        }

    }
}
