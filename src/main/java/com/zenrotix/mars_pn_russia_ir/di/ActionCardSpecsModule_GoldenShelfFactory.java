/*
 * Supplies the goldenShelf ActionCardSpec. The factory keeps no state, so one shared instance from
 * create serves all callers.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_GoldenShelfFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return goldenShelf();
  }

  public static ActionCardSpecsModule_GoldenShelfFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec goldenShelf() {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.goldenShelf());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_GoldenShelfFactory INSTANCE = new ActionCardSpecsModule_GoldenShelfFactory();
  }
}
