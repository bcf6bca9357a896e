/*
 * Supplies the topTwelve ActionCardSpec. create returns one shared stateless instance whose get
 * forwards to the static topTwelve.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionCardSpecsModule_TopTwelveFactory implements Factory {
  @Override
  public ActionCardSpec get() {
    return topTwelve();
  }

  public static ActionCardSpecsModule_TopTwelveFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionCardSpec topTwelve() {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ActionCardSpecsModule.INSTANCE.topTwelve());
  }

  private static final class InstanceHolder {
    static final ActionCardSpecsModule_TopTwelveFactory INSTANCE = new ActionCardSpecsModule_TopTwelveFactory();
  }
}
