/*
 * Supplies a WorkManagerRepository built by RepositoryModule.INSTANCE from an Android Context, a
 * LoggerRepository and a PhotoRepository. get() resolves all three providers and forwards them to
 * the static provideWorkManagerRepository. That method null-checks the module's return value.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideWorkManagerRepositoryFactory implements Factory<WorkManagerRepository> {
  /**
   * The Context comes from whatever binding the graph provides for Context. This factory does not
   * choose between application and activity contexts.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private RepositoryModule_ProvideWorkManagerRepositoryFactory(
      Provider<Context> contextProvider, Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public WorkManagerRepository get() {
    // The providers are resolved in order: context, then logger, then photo repository. Each get()
    // call repeats both the lookups and the module call, since this class caches nothing.
    return provideWorkManagerRepository(contextProvider.get(), loggerRepositoryProvider.get(), photoRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideWorkManagerRepositoryFactory create(
      Provider<Context> contextProvider, Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new RepositoryModule_ProvideWorkManagerRepositoryFactory(contextProvider, loggerRepositoryProvider, photoRepositoryProvider);
  }

  public static WorkManagerRepository provideWorkManagerRepository(Context context,
      LoggerRepository loggerRepository, PhotoRepository photoRepository) {
    // Any null returned by the module method is turned into a NullPointerException before reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWorkManagerRepository(context, loggerRepository, photoRepository));
  }
}
