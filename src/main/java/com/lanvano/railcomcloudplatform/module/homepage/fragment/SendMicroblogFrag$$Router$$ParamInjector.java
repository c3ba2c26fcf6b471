package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import com.a.a.d.a_2;

public class SendMicroblogFrag$$Router$$ParamInjector implements a_2 {
  @Override public void a(Object object) {
    SendMicroblogFrag t = ((SendMicroblogFrag) object);
    t.mediaType = t.getArguments().getInt("id", t.mediaType);
  }
}
