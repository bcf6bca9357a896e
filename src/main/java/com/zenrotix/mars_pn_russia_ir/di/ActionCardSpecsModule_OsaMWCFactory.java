/*
 * Supplies the osaMWC ActionCardSpec. The factory is stateless and create hands out one shared
 * instance.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_OsaMWCFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return osaMWC();
  }

  public static ActionCardSpecsModule_OsaMWCFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec osaMWC() {
    // checkNotNullFromProvides rejects a null spec with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.osaMWC());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_OsaMWCFactory INSTANCE = new ActionCardSpecsModule_OsaMWCFactory();
  }
}
