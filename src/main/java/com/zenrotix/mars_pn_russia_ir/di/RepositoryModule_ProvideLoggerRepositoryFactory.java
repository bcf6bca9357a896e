package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

/**
 * Takes a plain Context provider, while the PermissionHelper factory is handed an activity context
 * provider.
 */
public final class RepositoryModule_ProvideLoggerRepositoryFactory implements Factory {
  private final Provider2 contextProvider;

  private RepositoryModule_ProvideLoggerRepositoryFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggerRepository get() {
    // Any object that is not a Context fails at this cast on get().
    return provideLoggerRepository((Context) contextProvider.get());
  }

  public static RepositoryModule_ProvideLoggerRepositoryFactory create(
      Provider2 contextProvider) {
    return new RepositoryModule_ProvideLoggerRepositoryFactory(contextProvider);
  }

  public static LoggerRepository provideLoggerRepository(Context context) {
    return (LoggerRepository) Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLoggerRepository(context));
  }
}
