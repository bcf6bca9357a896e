/*
 * Supplies ResourceHolder by reading the application Context from its provider and handing it to
 * UtilsModule.provideResourceHolder. create stores the provider, and get performs both the lookup
 * and the module call each time.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_ProvideResourceHolderFactory implements Factory<ResourceHolder> {
  private final Provider<Context> applicationContextProvider;

  private UtilsModule_ProvideResourceHolderFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ResourceHolder get() {
    return provideResourceHolder(applicationContextProvider.get());
  }

  public static UtilsModule_ProvideResourceHolderFactory create(
      Provider<Context> applicationContextProvider) {
    return new UtilsModule_ProvideResourceHolderFactory(applicationContextProvider);
  }

  /**
   * Callers with a Context already in hand can use this directly; like get, it throws a
   * NullPointerException if the module returns null.
   */
  public static ResourceHolder provideResourceHolder(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideResourceHolder(applicationContext));
  }
}
