/*
 * Copies a VideoFrag1's fragment arguments into its url and title fields from the string keys
 * "URL" and "title". A missing key leaves that field's current value unchanged.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class VideoFrag1$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.VideoFrag1 substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.VideoFrag1)obj;
    arguments = substitute.getArguments();
    substitute.url = arguments.getString("URL", substitute.url);
    substitute.title = arguments.getString("title", substitute.title);
  }
}
