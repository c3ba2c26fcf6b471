/*
 * Copies the "content" intent extra into SearchAct.keyword, keeping its current value when the key
 * is absent.
 */
package com.lanvano.railcomcloudplatform.module.homepage.search;

import com.chenenyu.router.template.ParamInjector;

public class SearchAct$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object arg) {
    SearchAct mArg=(SearchAct)arg;
    mArg.keyword= mArg.getIntent().getExtras().getString("content",mArg.keyword);
  }
}
