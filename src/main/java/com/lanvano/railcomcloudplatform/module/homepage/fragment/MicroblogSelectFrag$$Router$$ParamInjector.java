package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class MicroblogSelectFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object targetObject) {
    MicroblogSelectFrag t = (MicroblogSelectFrag) targetObject;
    Bundle bundle = t.getArguments();
    t.title = bundle.getString("title", t.title);
    t.userName = bundle.getString("USER_NAME", t.userName);
  }
}
