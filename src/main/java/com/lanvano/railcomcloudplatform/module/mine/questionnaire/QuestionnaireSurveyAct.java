package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.a.a.l;
import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.mimetor.base.activity.BaseActivity;

public class QuestionnaireSurveyAct extends BaseActivity {

    public static MineModel obtainMineModel(FragmentActivity activity) {
        g.a(activity);
        return (MineModel)ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity.getApplication())).get(MineModel.class);
    }

    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        l.a(this);
        if (savedInstanceState == null) {
            showFragment((Fragment) l.a("QuestionnaireSurveyFrag")
                    .a("type", this.type)
                    .a((Object)this), R.id.fl_container);
        }

    }
}
