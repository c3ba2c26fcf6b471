/*
 * Copies a SummaryFrag's fragment arguments into its fields. "title" and "type" keep the field's
 * current value when their key is absent. "guanKaItem" is always overwritten from the "res"
 * parcelable and becomes null if that key is missing.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;

public class SummaryFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object obj) {
    Bundle arguments;
    com.lanvano.railcomcloudplatform.module.curriculum.fragment.SummaryFrag substitute = (com.lanvano.railcomcloudplatform.module.curriculum.fragment.SummaryFrag)obj;
    arguments = substitute.getArguments();
    substitute.title = arguments.getString("title", substitute.title);
    substitute.guanKaItem = (GuanKaItem)arguments.getParcelable("res");
    substitute.type = arguments.getInt("type", substitute.type);
  }
}
