package com.lanvano.railcomcloudplatform.module.mine.trinketwall;

import com.a.a.d.a_2;

public class TrinketWallFrag$$Router$$ParamInjector implements a_2 {
  @Override public void a(Object target) {
    com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallFrag substitute = (com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallFrag)target;
    
    substitute.trinketId = substitute.getArguments().getString("id", substitute.trinketId);
  }
}
