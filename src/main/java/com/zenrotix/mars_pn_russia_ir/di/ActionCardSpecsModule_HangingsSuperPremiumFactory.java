/*
 * Supplies the hangingsSuperPremium ActionCardSpec. Each get asks the module singleton again
 * rather than caching the spec here.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_HangingsSuperPremiumFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return hangingsSuperPremium();
  }

  public static ActionCardSpecsModule_HangingsSuperPremiumFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec hangingsSuperPremium() {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.hangingsSuperPremium());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_HangingsSuperPremiumFactory INSTANCE = new ActionCardSpecsModule_HangingsSuperPremiumFactory();
  }
}
