package com.lanvano.railcomcloudplatform.module.mine.person.activity;

import android.os.Bundle;

import com.a.a.d.a_2;

/**
 * Copies the "id" and "title" intent extras into the activity's fields.
 */
public class PersonActivity$$Router$$ParamInjector implements a_2 {

    @Override
    public void a(Object obj) {
        PersonActivity t = (PersonActivity) obj;
        Bundle extras = t.getIntent().getExtras();
        t.personId = extras.getString("id", t.personId);
        t.pageTitle = extras.getString("title", t.pageTitle);
    }

}
