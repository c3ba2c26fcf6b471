/*
 * Copies the "content" argument into SearchFrag.keyword, keeping its current value when the key is
 * absent.
 */
package com.lanvano.railcomcloudplatform.module.homepage.search;

import com.chenenyu.router.template.ParamInjector;

public class SearchFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object arg) {
    SearchFrag mArg=(SearchFrag)arg;
    mArg.keyword= mArg.getArguments().getString("content",mArg.keyword);
  }
}
