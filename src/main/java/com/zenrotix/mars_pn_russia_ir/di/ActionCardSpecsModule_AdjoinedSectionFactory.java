/*
 * Hands the injector the adjoinedSection ActionCardSpec. get and the static adjoinedSection both
 * call the module singleton and pass its result through checkNotNullFromProvides.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_AdjoinedSectionFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return adjoinedSection();
  }

  public static ActionCardSpecsModule_AdjoinedSectionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec adjoinedSection() {
    // A null from the module method is turned into a NullPointerException here, never returned.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.adjoinedSection());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_AdjoinedSectionFactory INSTANCE = new ActionCardSpecsModule_AdjoinedSectionFactory();
  }
}
