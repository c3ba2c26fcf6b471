/*
 * Shows the about screen by filling a container layout with a fragment that the router finds by
 * its route name.
 */
package com.lanvano.railcomcloudplatform.module.mine.about;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.chenenyu.router.Router;
import com.lanvano.railcomcloudplatform.R;
import com.mimetor.base.activity.BaseActivity;

public class AboutAct extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container);
    // This runs only on first creation, because after recreation the fragment manager restores the
    // fragment itself and adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      showFragment((Fragment) Router.build("ABOUT_FRAG").getFragment(this), R.id.fl_container);
    }
  }
}
