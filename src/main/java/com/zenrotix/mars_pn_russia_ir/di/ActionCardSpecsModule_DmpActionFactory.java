/*
 * Supplies the dmpAction ActionCardSpec to the injector by delegating from get to the static
 * dmpAction.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_DmpActionFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return dmpAction();
  }

  public static ActionCardSpecsModule_DmpActionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec dmpAction() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.dmpAction());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_DmpActionFactory INSTANCE = new ActionCardSpecsModule_DmpActionFactory();
  }
}
