/*
 * Supplies NetworkSpeed by resolving an Android Context from its provider on each get and passing
 * it to UtilsModule.provideNetworkSpeed. A null result from the module is rejected.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.network.NetworkSpeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideNetworkSpeedFactory implements Factory<NetworkSpeed> {
  /**
   * Which Context arrives depends on the binding behind this provider; the factory passes it
   * through untouched.
   */
  private final Provider<Context> contextProvider;

  private UtilsModule_ProvideNetworkSpeedFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkSpeed get() {
    return provideNetworkSpeed(contextProvider.get());
  }

  public static UtilsModule_ProvideNetworkSpeedFactory create(Provider<Context> contextProvider) {
    return new UtilsModule_ProvideNetworkSpeedFactory(contextProvider);
  }

  public static NetworkSpeed provideNetworkSpeed(Context context) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideNetworkSpeed(context));
  }
}
