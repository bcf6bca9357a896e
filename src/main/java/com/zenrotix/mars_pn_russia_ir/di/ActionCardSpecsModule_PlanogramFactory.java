/*
 * Supplies the planogram ActionCardSpec. No spec is stored, so each get reaches the module anew.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_PlanogramFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return planogram();
  }

  public static ActionCardSpecsModule_PlanogramFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec planogram() {
    // A null from ActionCardSpecsModule.INSTANCE.planogram is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.planogram());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_PlanogramFactory INSTANCE = new ActionCardSpecsModule_PlanogramFactory();
  }
}
