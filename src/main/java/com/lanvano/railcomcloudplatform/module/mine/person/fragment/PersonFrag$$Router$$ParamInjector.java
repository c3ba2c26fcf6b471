/*
 * Fills a PersonFrag's personId and pageTitle from its argument Bundle when it is given that
 * fragment.
 */
package com.lanvano.railcomcloudplatform.module.mine.person.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

/**
 * Copies the "id" and "title" arguments into the fragment's fields.
 */
public class PersonFrag$$Router$$ParamInjector implements ParamInjector {

    @Override
    public void inject(Object obj) {
        PersonFrag t = (PersonFrag) obj;
        Bundle arguments = t.getArguments();
        // Passing the current field value as the default keeps the field unchanged when the key is
        // absent.
        t.personId = arguments.getString("id", t.personId);
        t.pageTitle = arguments.getString("title", t.pageTitle);
    }

}
