package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class WebHtmlFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.WebHtmlFrag substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.WebHtmlFrag)obj;
    arguments = substitute.getArguments();
    substitute.url = arguments.getString("URL", substitute.url);
    substitute.title = arguments.getString("title", substitute.title);
  }
}
