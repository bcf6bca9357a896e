/*
 * Supplies SessionSettings by passing a Context from its provider to ServicesModule.INSTANCE,
 * rejecting a null result. Each get() call repeats the provider lookup and the module call.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServicesModule_ProvideSessionSettingsFactory implements Factory<SessionSettings> {
  private final Provider<Context> contextProvider;

  private ServicesModule_ProvideSessionSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionSettings get() {
    // No instance is stored here, so every call reaches the module method again.
    return provideSessionSettings(contextProvider.get());
  }

  public static ServicesModule_ProvideSessionSettingsFactory create(
      Provider<Context> contextProvider) {
    return new ServicesModule_ProvideSessionSettingsFactory(contextProvider);
  }

  public static SessionSettings provideSessionSettings(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideSessionSettings(context));
  }
}
