/*
 * Copies a VideoFrag's fragment arguments into its title, url and type fields from the string keys
 * "title", "URL" and "type". A missing key leaves that field's current value in place.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class VideoFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.VideoFrag substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.VideoFrag)obj;
    arguments = substitute.getArguments();
    substitute.title = arguments.getString("title", substitute.title);
    substitute.url = arguments.getString("URL", substitute.url);
    substitute.type = arguments.getString("type", substitute.type);
  }
}
