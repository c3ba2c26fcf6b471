package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.a.a.l;
import com.google.a.a.g;
import com.mimetor.base.activity.BaseActivity;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.util.ScreenUtils;

public class SharingActivity extends BaseActivity {

    String title;
    String id;

    public static ExerciseVm getExerciseVm(FragmentActivity context) {
        g.a(context);
        return ViewModelProviders.of(context, AppViewModelFactory.getInstance(context.getApplication())).get(ExerciseVm.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container);

        ScreenUtils.setStatusBarMode(this,false);
        ScreenUtils.applyStatusBar(this);
        l.a(this);
        if (savedInstanceState == null) {
            Fragment fragment = (Fragment) l.a("SharingFrag")
                    .a("title", title)
                    .a("id", id)
                    .a((Object) this);
            showFragment(fragment, R.id.fl_container);
        }
    }
}
