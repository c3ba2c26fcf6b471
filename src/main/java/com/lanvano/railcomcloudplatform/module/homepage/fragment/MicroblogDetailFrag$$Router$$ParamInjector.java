/*
 * Copies the WB_ID and COMMENT_ID ints from the fragment's arguments into its fields, keeping the
 * current field values when a key is absent.
 */
package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class MicroblogDetailFrag$$Router$$ParamInjector implements ParamInjector {
  @Override
  public void inject(Object target) {
    MicroblogDetailFrag $target = (MicroblogDetailFrag) target;
    Bundle $extra = $target.getArguments();
    $target.wbId = $extra.getInt( "WB_ID", $target.wbId );
    $target.commentId = $extra.getInt( "COMMENT_ID", $target.commentId );
  }
}
