/*
 * Produces WorkManagerRepository instances from an Android Context, a LoggerRepository and a
 * PhotoRepository. create() captures the three Dagger providers without calling them. get()
 * resolves them in the order context, logger, photo repository and passes the values to
 * newInstance, so each call constructs a new repository.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkManagerRepository_Factory implements Factory<WorkManagerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private WorkManagerRepository_Factory(Provider<Context> contextProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public WorkManagerRepository get() {
    // Which Context arrives here, application or otherwise, is decided by whatever binds
    // contextProvider; this factory passes on its result unchanged. If that provider throws, the
    // logger and photo repository providers are never called.
    return newInstance(contextProvider.get(), loggerRepositoryProvider.get(), photoRepositoryProvider.get());
  }

  public static WorkManagerRepository_Factory create(Provider<Context> contextProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider) {
    return new WorkManagerRepository_Factory(contextProvider, loggerRepositoryProvider, photoRepositoryProvider);
  }

  public static WorkManagerRepository newInstance(Context context,
      LoggerRepository loggerRepository, PhotoRepository photoRepository) {
    return new WorkManagerRepository(context, loggerRepository, photoRepository);
  }
}
