package com.lanvano.railcomcloudplatform.module.mine.person.activity;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Copies the "id" and "title" intent extras into the activity's fields.
 */
public class PersonActivity$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object obj) {
        PersonActivity t = (PersonActivity) obj;
        Bundle extras = t.getIntent().getExtras();
        t.personId = extras.getString("id", t.personId);
        t.pageTitle = extras.getString("title", t.pageTitle);
    }

}
