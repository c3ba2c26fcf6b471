/*
 * Copies the "id" string from a TrinketWallFrag's arguments bundle into its trinketId field,
 * falling back to the field's current value when the key is absent.
 */
package com.lanvano.railcomcloudplatform.module.mine.trinketwall;

import com.chenenyu.router.template.ParamInjector;

public class TrinketWallFrag$$Router$$ParamInjector implements ParamInjector {
  @Override public void inject(Object target) {
    com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallFrag substitute = (com.lanvano.railcomcloudplatform.module.mine.trinketwall.TrinketWallFrag)target;
    
    substitute.trinketId = substitute.getArguments().getString("id", substitute.trinketId);
  }
}
