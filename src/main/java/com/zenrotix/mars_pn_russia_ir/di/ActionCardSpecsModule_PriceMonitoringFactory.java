/*
 * Supplies the priceMonitoring ActionCardSpec to the injector. get and the static priceMonitoring
 * share one path into the module singleton.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_PriceMonitoringFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return priceMonitoring();
  }

  public static ActionCardSpecsModule_PriceMonitoringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec priceMonitoring() {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.priceMonitoring());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_PriceMonitoringFactory INSTANCE = new ActionCardSpecsModule_PriceMonitoringFactory();
  }
}
