/*
 * Supplies the hangings2024 ActionCardSpec. get only forwards to the static hangings2024, which
 * callers may also use without a factory.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_Hangings2024Factory implements Factory {
  @Override
  public ActionCardSpec get() {
    return hangings2024();
  }

  public static ActionCardSpecsModule_Hangings2024Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec hangings2024() {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.hangings2024());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_Hangings2024Factory INSTANCE = new ActionCardSpecsModule_Hangings2024Factory();
  }
}
