/*
 * Copies the "title" and "USER_NAME" arguments of a MicroblogSelectFrag into its fields, keeping
 * each field's current value when its key is absent.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class MicroblogSelectFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object targetObject) {
    MicroblogSelectFrag t = (MicroblogSelectFrag) targetObject;
    Bundle bundle = t.getArguments();
    t.title = bundle.getString("title", t.title);
    t.userName = bundle.getString("USER_NAME", t.userName);
  }
}
