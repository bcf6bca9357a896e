/*
 * Supplies the isaOsa ActionCardSpec by forwarding get to the static isaOsa on the module
 * singleton.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_IsaOsaFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return isaOsa();
  }

  public static ActionCardSpecsModule_IsaOsaFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec isaOsa() {
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.isaOsa());
  }

  /**
   * The nested holder class delays creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final ActionCardSpecsModule_IsaOsaFactory INSTANCE = new ActionCardSpecsModule_IsaOsaFactory();
  }
}
