package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.os.Bundle;

import com.a.a.d.a_2;

public class GuanKaDetailFrag$$Router$$ParamInjector implements a_2 {

  @Override
  @SuppressWarnings("all")
  public void a(Object object) {
    GuanKaDetailFrag target = (GuanKaDetailFrag) object;
    Bundle extras = target.getArguments();
    target.groupId = extras.getInt("GROUPID", target.groupId);
    target.taskId = extras.getInt("TASKID", target.taskId);
    target.title = extras.getString("title", target.title);
    target.type = extras.getInt("type2", target.type);
  }
}
