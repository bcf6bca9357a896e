/*
 * Supplies a LoggerRepository from a Context: get() reads the context provider, and the static
 * provideLoggerRepository passes it to RepositoryModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideLoggerRepositoryFactory implements Factory {
  private final Provider contextProvider;

  private RepositoryModule_ProvideLoggerRepositoryFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggerRepository get() {
    // The Context is fetched again on every call; any object that is not a Context throws
    // ClassCastException here.
    return provideLoggerRepository((Context) contextProvider.get());
  }

  public static RepositoryModule_ProvideLoggerRepositoryFactory create(
      Provider contextProvider) {
    return new RepositoryModule_ProvideLoggerRepositoryFactory(contextProvider);
  }

  public static LoggerRepository provideLoggerRepository(Context context) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoggerRepository(context));
  }
}
