/*
 * Supplies the osaTsp ActionCardSpec by delegating get to the static osaTsp.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_OsaTspFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return osaTsp();
  }

  public static ActionCardSpecsModule_OsaTspFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec osaTsp() {
    // Calls the module singleton each time and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.osaTsp());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_OsaTspFactory INSTANCE = new ActionCardSpecsModule_OsaTspFactory();
  }
}
