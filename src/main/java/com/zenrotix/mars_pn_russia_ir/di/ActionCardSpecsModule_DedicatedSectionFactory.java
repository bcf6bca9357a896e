/*
 * Hands the injector the dedicatedSection ActionCardSpec. Both get and the static method ask
 * ActionCardSpecsModule.INSTANCE for it.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_DedicatedSectionFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return dedicatedSection();
  }

  /**
   * Every call returns the one shared instance. InstanceHolder creates it the first time the
   * holder class is used.
   */
  public static ActionCardSpecsModule_DedicatedSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec dedicatedSection() {
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.dedicatedSection());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_DedicatedSectionFactory INSTANCE = new ActionCardSpecsModule_DedicatedSectionFactory();
  }
}
