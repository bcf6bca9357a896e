/*
 * Builds a StoreListImageFileWorker through its constructor alone, passing the run-time Context
 * and WorkerParameters together with a GetProductsFromServerRepository and a LoggerRepository. No
 * field injection step follows, unlike the other worker factories here. The two providers are
 * stored by create and queried on each get.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository.GetProductsFromServerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class StoreListImageFileWorker_Factory {
  private final Provider<GetProductsFromServerRepository> getProductsFromServerRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private StoreListImageFileWorker_Factory(
      Provider<GetProductsFromServerRepository> getProductsFromServerRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.getProductsFromServerRepositoryProvider = getProductsFromServerRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public StoreListImageFileWorker get(Context appContext, WorkerParameters params) {
    // Both providers are called on every invocation, in argument order, so each worker receives
    // whatever they return at that moment.
    return newInstance(appContext, params, getProductsFromServerRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static StoreListImageFileWorker_Factory create(
      Provider<GetProductsFromServerRepository> getProductsFromServerRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new StoreListImageFileWorker_Factory(getProductsFromServerRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Because every dependency goes through the constructor, this produces a worker with the same
   * arguments as get.
   */
  public static StoreListImageFileWorker newInstance(Context appContext, WorkerParameters params,
      GetProductsFromServerRepository getProductsFromServerRepository,
      LoggerRepository loggerRepository) {
    return new StoreListImageFileWorker(appContext, params, getProductsFromServerRepository, loggerRepository);
  }
}
