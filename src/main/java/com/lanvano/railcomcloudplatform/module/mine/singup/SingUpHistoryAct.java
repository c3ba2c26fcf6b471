/*
 * Opens the sign-up history list by placing the fragment routed as SING_UP_HISTORY_FRAG into a
 * generic container, but only on first creation.
 */
package com.lanvano.railcomcloudplatform.module.mine.singup;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class SingUpHistoryAct extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);

    if (savedInstanceState == null) {
      Fragment frag = (Fragment) Router.build("SING_UP_HISTORY_FRAG").getFragment(this);
      showFragment(frag, R.id.fl_container);
    }
  }
}
