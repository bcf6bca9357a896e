/*
 * Supplies StringHolder from the application Context. get resolves the Context through the stored
 * provider and passes it to UtilsModule.provideStringHolder, whose result is checked for null.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideStringHolderFactory implements Factory<StringHolder> {
  private final Provider<Context> applicationContextProvider;

  private UtilsModule_ProvideStringHolderFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public StringHolder get() {
    // Nothing is cached, so each call resolves the Context again and runs the module method again.
    return provideStringHolder(applicationContextProvider.get());
  }

  public static UtilsModule_ProvideStringHolderFactory create(
      Provider<Context> applicationContextProvider) {
    return new UtilsModule_ProvideStringHolderFactory(applicationContextProvider);
  }

  public static StringHolder provideStringHolder(Context applicationContext) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideStringHolder(applicationContext));
  }
}
