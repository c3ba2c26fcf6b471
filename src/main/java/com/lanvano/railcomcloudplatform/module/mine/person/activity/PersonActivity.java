package com.lanvano.railcomcloudplatform.module.mine.person.activity;

import android.arch.lifecycle.r;
import android.os.Bundle;
import android.support.v4.app.e_2;
import android.support.v4.app.f_2;

import com.a.a.l;
import com.google.a.a.g;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.person.vm.PersonVm;
import com.mimetor.base.activity.BaseActivity;

public class PersonActivity extends BaseActivity {
    public static PersonVm obtainViewModel(f_2 activity) {
        g.a(activity);
        return r.a(activity, AppViewModelFactory.getInstance(activity.getApplication())).a(PersonVm.class);
    }
    String personId;
    String pageTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        l.a(this);

        if (savedInstanceState == null) {
            e_2 fragment = (e_2) l.a("PERSON_FRAG")
                    .a("id", personId)
                    .a("title", pageTitle)
                    .a((Object) this);
            showFragment(fragment, R.id.fl_container);
        }
    }

}
