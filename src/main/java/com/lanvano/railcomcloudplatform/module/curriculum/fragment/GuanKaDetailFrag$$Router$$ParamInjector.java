/*
 * Copies the router extras GROUPID, TASKID, title and type2 from GuanKaDetailFrag's argument
 * Bundle into its fields. Each field keeps its current value when its key is absent.
 * GuanKaDetailFrag runs this through Router.injectParams in createContentView.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.chenenyu.router.template.ParamInjector;

public class GuanKaDetailFrag$$Router$$ParamInjector implements ParamInjector {

  @Override
  @SuppressWarnings("all")
  public void inject(Object object) {
    GuanKaDetailFrag target = (GuanKaDetailFrag) object;
    Bundle extras = target.getArguments();
    target.groupId = extras.getInt("GROUPID", target.groupId);
    target.taskId = extras.getInt("TASKID", target.taskId);
    target.title = extras.getString("title", target.title);
    target.type = extras.getInt("type2", target.type);
  }
}
