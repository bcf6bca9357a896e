/*
 * Supplies VisitRepository instances to Dagger from thirteen dependency providers: a server API,
 * nine DAOs, the webSocket Provider object, a unique-photo-count use case and a logger repository.
 * The imported webSocket type takes the simple name Provider, so every Dagger provider in this
 * file is written out as dagger.internal.Provider. An unqualified Provider here always means the
 * webSocket class. create() stores the thirteen providers, and get() resolves them in constructor
 * order and passes the values to newInstance, so each get() returns a new VisitRepository.
 */
package com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.webSocket.Provider;

import dagger.internal.Factory;

public final class VisitRepository_Factory implements Factory<VisitRepository> {
  private final dagger.internal.Provider<ServerApi> apiProvider;

  private final dagger.internal.Provider<VisitDao> visitDaoProvider;

  private final dagger.internal.Provider<StoreDao> storeDaoProvider;

  /**
   * The field is named sceneList while its type is ScenesListDao; the same name is used for the
   * matching parameter in create() and newInstance.
   */
  private final dagger.internal.Provider<ScenesListDao> sceneListDaoProvider;

  /**
   * Provider is the imported webSocket Provider type; providerProvider is the dagger.internal.Provider that
   * yields it.
   */
  private final dagger.internal.Provider<Provider> providerProvider;

  private final dagger.internal.Provider<SceneDao> sceneDaoProvider;

  private final dagger.internal.Provider<BoundingBoxDao> bboxDaoProvider;

  private final dagger.internal.Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final dagger.internal.Provider<AvailableProductDao> availableProductDaoProvider;

  private final dagger.internal.Provider<PhotoDao> photoDaoProvider;

  private final dagger.internal.Provider<OsaObjectDao> osaObjectDaoProvider;

  private final dagger.internal.Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

  private final dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * Private, so create() is the single construction path; nothing is null-checked, so a missing
   * provider fails only when get() calls it.
   */
  private VisitRepository_Factory(dagger.internal.Provider<ServerApi> apiProvider,
      dagger.internal.Provider<VisitDao> visitDaoProvider, dagger.internal.Provider<StoreDao> storeDaoProvider,
      dagger.internal.Provider<ScenesListDao> sceneListDaoProvider, dagger.internal.Provider<Provider> providerProvider,
      dagger.internal.Provider<SceneDao> sceneDaoProvider, dagger.internal.Provider<BoundingBoxDao> bboxDaoProvider,
      dagger.internal.Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      dagger.internal.Provider<AvailableProductDao> availableProductDaoProvider, dagger.internal.Provider<PhotoDao> photoDaoProvider,
      dagger.internal.Provider<OsaObjectDao> osaObjectDaoProvider,
      dagger.internal.Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.sceneListDaoProvider = sceneListDaoProvider;
    this.providerProvider = providerProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.bboxDaoProvider = bboxDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.osaObjectDaoProvider = osaObjectDaoProvider;
    this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public VisitRepository get() {
    // All thirteen providers are called on every get(), so any provider that is costly or has side
    // effects runs each time. Arguments are evaluated left to right, so if one throws, the ones
    // after it are skipped and no repository results.
    return newInstance(apiProvider.get(), visitDaoProvider.get(), storeDaoProvider.get(), sceneListDaoProvider.get(), providerProvider.get(), sceneDaoProvider.get(), bboxDaoProvider.get(), sceneTemplateDaoProvider.get(), availableProductDaoProvider.get(), photoDaoProvider.get(), osaObjectDaoProvider.get(), getUniquePhotoCountUseCaseProvider.get(), loggerRepositoryProvider.get());
  }

  /**
   * Only stores the providers, so the object graph can hold this factory before any DAO, API
   * client or logger has been created.
   */
  public static VisitRepository_Factory create(dagger.internal.Provider<ServerApi> apiProvider,
      dagger.internal.Provider<VisitDao> visitDaoProvider, dagger.internal.Provider<StoreDao> storeDaoProvider,
      dagger.internal.Provider<ScenesListDao> sceneListDaoProvider, dagger.internal.Provider<Provider> providerProvider,
      dagger.internal.Provider<SceneDao> sceneDaoProvider, dagger.internal.Provider<BoundingBoxDao> bboxDaoProvider,
      dagger.internal.Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      dagger.internal.Provider<AvailableProductDao> availableProductDaoProvider, dagger.internal.Provider<PhotoDao> photoDaoProvider,
      dagger.internal.Provider<OsaObjectDao> osaObjectDaoProvider,
      dagger.internal.Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
    return new VisitRepository_Factory(apiProvider, visitDaoProvider, storeDaoProvider, sceneListDaoProvider, providerProvider, sceneDaoProvider, bboxDaoProvider, sceneTemplateDaoProvider, availableProductDaoProvider, photoDaoProvider, osaObjectDaoProvider, getUniquePhotoCountUseCaseProvider, loggerRepositoryProvider);
  }

  /**
   * The provider parameter here is the webSocket Provider instance itself, not a Dagger provider.
   * Calling this directly bypasses all providers, for example when every dependency is already in
   * hand.
   */
  public static VisitRepository newInstance(ServerApi api, VisitDao visitDao, StoreDao storeDao,
      ScenesListDao sceneListDao, Provider provider, SceneDao sceneDao, BoundingBoxDao bboxDao,
      SceneTemplateDao sceneTemplateDao, AvailableProductDao availableProductDao,
      PhotoDao photoDao, OsaObjectDao osaObjectDao,
      GetUniquePhotoCountUseCase getUniquePhotoCountUseCase, LoggerRepository loggerRepository) {
    return new VisitRepository(api, visitDao, storeDao, sceneListDao, provider, sceneDao, bboxDao, sceneTemplateDao, availableProductDao, photoDao, osaObjectDao, getUniquePhotoCountUseCase, loggerRepository);
  }
}
