package com.lanvano.railcomcloudplatform.module.exercise.activity;

import android.content.Intent;
import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class ExerciseStrategyActivity$$Router$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object o) {
        ExerciseStrategyActivity target = (ExerciseStrategyActivity) o;
        Intent intent = target.getIntent();
        Bundle extras = intent.getExtras();
        // No default is passed here, so a missing "res" extra sets strategy to null instead of
        // keeping its earlier value.
        target.strategy = extras.getParcelable("res");
    }
}
