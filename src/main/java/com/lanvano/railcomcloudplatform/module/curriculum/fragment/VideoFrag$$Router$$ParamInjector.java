package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class VideoFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.VideoFrag substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.VideoFrag)obj;
    arguments = substitute.getArguments();
    substitute.title = arguments.getString("title", substitute.title);
    substitute.url = arguments.getString("URL", substitute.url);
    substitute.type = arguments.getString("type", substitute.type);
  }
}
