/*
 * Builds CheckBadVisitRepository objects for the dependency injector from four providers: a
 * ServerApi, a PhotoDao, a SceneDao and a LoggerRepository. The constructor stores the providers.
 * Each get() then asks all four for a value, casts each value to its concrete type and passes them
 * to newInstance, which calls the repository constructor. Callers that already hold the objects
 * can call newInstance directly and skip the providers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.checkBadVisitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

public final class CheckBadVisitRepository_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider photoDaoProvider;

  private final Provider sceneDaoProvider;

  private final Provider loggerRepositoryProvider;

  public CheckBadVisitRepository_Factory(Provider apiProvider, Provider photoDaoProvider,
      Provider sceneDaoProvider, Provider loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static CheckBadVisitRepository_Factory create(Provider apiProvider,
      Provider photoDaoProvider, Provider sceneDaoProvider, Provider loggerRepositoryProvider) {
    return new CheckBadVisitRepository_Factory(apiProvider, photoDaoProvider, sceneDaoProvider, loggerRepositoryProvider);
  }

  @Override
  public CheckBadVisitRepository get() {
    // The casts are needed because the providers are raw, and a provider that returns another type
    // fails here with ClassCastException before the repository is built.
    return newInstance((ServerApi) apiProvider.get(), (PhotoDao) photoDaoProvider.get(), (SceneDao) sceneDaoProvider.get(), (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static CheckBadVisitRepository newInstance(ServerApi api, PhotoDao photoDao,
      SceneDao sceneDao, LoggerRepository loggerRepository) {
    return new CheckBadVisitRepository(api, photoDao, sceneDao, loggerRepository);
  }
}
