/*
 * Copies the "id" string extra from the launching intent of a TrinketWallAct into its trinketId
 * field, keeping the field's existing value when no "id" extra is present.
 */
package com.lanvano.railcomcloudplatform.module.mine.trinketwall;

import com.chenenyu.router.template.ParamInjector;

public class TrinketWallAct$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object target) {
    com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallAct substitute = (com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallAct)target;
    
    substitute.trinketId = substitute.getIntent().getExtras().getString("id", substitute.trinketId);
  }
}
