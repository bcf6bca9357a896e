/*
 * Supplies an EventRepository assembled from five dependencies: a WorkManagerRepository, an
 * EventLocalDataSource, a VisitDao, a LoggerRepository and a CoroutineDispatcher. create() records
 * the five providers, get() resolves them in that fixed order, and the static
 * provideEventRepository forwards them to RepositoryModule.INSTANCE and rejects a null result.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.local.EventLocalDataSource;
import com.zenrotix.mars_pn_russia_ir.domain.EventRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryModule_ProvideEventRepositoryFactory implements Factory {
  private final Provider workManagerRepositoryProvider;

  private final Provider localEventDataSourceProvider;

  private final Provider visitDaoProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Yields the CoroutineDispatcher handed to the repository; the factory itself runs nothing on
   * it.
   */
  private final Provider dispatcherProvider;

  /**
   * Private, so instances come only from create(); the parameter order here is the order that
   * get() and provideEventRepository use.
   */
  private RepositoryModule_ProvideEventRepositoryFactory(
      Provider workManagerRepositoryProvider,
      Provider localEventDataSourceProvider,
      Provider visitDaoProvider, Provider loggerRepositoryProvider,
      Provider dispatcherProvider) {
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.localEventDataSourceProvider = localEventDataSourceProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EventRepository get() {
    // Each dependency is fetched and cast on every call. The compiler cannot tell the raw
    // Provider fields apart, so a misordered provider fails here at runtime.
    return provideEventRepository((WorkManagerRepository) workManagerRepositoryProvider.get(), (EventLocalDataSource) localEventDataSourceProvider.get(), (VisitDao) visitDaoProvider.get(), (LoggerRepository) loggerRepositoryProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }

  /**
   * Passes its five providers straight through in unchanged order; nothing is checked or resolved
   * until get().
   */
  public static RepositoryModule_ProvideEventRepositoryFactory create(
      Provider workManagerRepositoryProvider,
      Provider localEventDataSourceProvider,
      Provider visitDaoProvider, Provider loggerRepositoryProvider,
      Provider dispatcherProvider) {
    return new RepositoryModule_ProvideEventRepositoryFactory(workManagerRepositoryProvider, localEventDataSourceProvider, visitDaoProvider, loggerRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable directly with already-built dependencies, bypassing the providers; the arguments go to
   * the module in the same order they arrive.
   */
  public static EventRepository provideEventRepository(
      WorkManagerRepository workManagerRepository,
      EventLocalDataSource localEventDataSource, VisitDao visitDao,
      LoggerRepository loggerRepository, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEventRepository(workManagerRepository, localEventDataSource, visitDao, loggerRepository, dispatcher));
  }
}
