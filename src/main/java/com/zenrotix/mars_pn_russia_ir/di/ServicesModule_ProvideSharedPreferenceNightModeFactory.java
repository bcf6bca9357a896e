/*
 * Supplies a SharedPreferenceNightMode by giving a Context from its provider to
 * ServicesModule.INSTANCE. The static method can be used directly by code that already holds a
 * Context.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServicesModule_ProvideSharedPreferenceNightModeFactory implements Factory<SharedPreferenceNightMode> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances are made only through create().
   */
  private ServicesModule_ProvideSharedPreferenceNightModeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceNightMode get() {
    // The context is fetched anew and the module method called again on every call. Nothing is
    // cached.
    return provideSharedPreferenceNightMode(contextProvider.get());
  }

  public static ServicesModule_ProvideSharedPreferenceNightModeFactory create(
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideSharedPreferenceNightModeFactory(contextProvider);
  }

  public static SharedPreferenceNightMode provideSharedPreferenceNightMode(Context context) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideSharedPreferenceNightMode(context));
  }
}
