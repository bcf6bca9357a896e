/*
 * Supplies the osa ActionCardSpec to the injector through get or the static osa.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_OsaFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return osa();
  }

  public static ActionCardSpecsModule_OsaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec osa() {
    // The module result is checked for null, and a null throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.osa());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_OsaFactory INSTANCE = new ActionCardSpecsModule_OsaFactory();
  }
}
