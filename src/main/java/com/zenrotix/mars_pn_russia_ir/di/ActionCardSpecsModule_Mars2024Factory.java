/*
 * Supplies the mars2024 ActionCardSpec. Both entry points end in
 * ActionCardSpecsModule.INSTANCE.mars2024.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_Mars2024Factory implements Factory {
  @Override
  public ActionCardSpec get() {
    return mars2024();
  }

  public static ActionCardSpecsModule_Mars2024Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec mars2024() {
    // A null from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.mars2024());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_Mars2024Factory INSTANCE = new ActionCardSpecsModule_Mars2024Factory();
  }
}
