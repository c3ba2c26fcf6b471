package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class CurriculumListFrag1$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object target) {
        CurriculumListFrag1 f = (CurriculumListFrag1) target;
        Bundle extra = f.getArguments();
        f.color = extra.getInt("COLOR", f.color);
        f.listId = extra.getString("id", f.listId);
    }

}
