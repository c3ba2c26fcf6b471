package com.lanvano.railcomcloudplatform.module.homepage.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class MicroblogDetailFrag$$Router$$ParamInjector implements a_2 {
  @Override
  public void a(Object target) {
    MicroblogDetailFrag $target = (MicroblogDetailFrag) target;
    Bundle $extra = $target.getArguments();
    $target.wbId = $extra.getInt( "WB_ID", $target.wbId );
    $target.commentId = $extra.getInt( "COMMENT_ID", $target.commentId );
  }
}
