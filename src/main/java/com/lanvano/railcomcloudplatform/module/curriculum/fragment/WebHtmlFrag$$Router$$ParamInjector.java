/*
 * Copies a WebHtmlFrag's fragment arguments into its url and title fields from the string keys
 * "URL" and "title". A missing key keeps that field's current value.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class WebHtmlFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.WebHtmlFrag substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.WebHtmlFrag)obj;
    arguments = substitute.getArguments();
    substitute.url = arguments.getString("URL", substitute.url);
    substitute.title = arguments.getString("title", substitute.title);
  }
}
