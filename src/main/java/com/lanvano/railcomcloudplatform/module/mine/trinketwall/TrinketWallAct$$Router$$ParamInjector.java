package com.lanvano.railcomcloudplatform.module.mine.trinketwall;

import com.a.a.d.a_2;

public class TrinketWallAct$$Router$$ParamInjector implements a_2 {
  @Override public void a(Object target) {
    com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallAct substitute = (com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallAct)target;
    
    substitute.trinketId = substitute.getIntent().getExtras().getString("id", substitute.trinketId);
  }
}
