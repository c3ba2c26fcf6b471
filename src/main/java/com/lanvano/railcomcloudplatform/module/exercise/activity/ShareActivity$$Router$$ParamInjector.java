package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.a.a.d.a_2;

public class ShareActivity$$Router$$ParamInjector implements a_2 {
    @Override
    public void a(Object o) {
        ShareActivity target = (ShareActivity) o;
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        target.title = extras.getString("title", target.title);
    }
}
