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

import vi.Factory;
import vi.Provider2;

/**
 * VisitRepository here is the class in this package, built with new. It is not the interface of
 * the same name in domain.visitRepository, which this file does not import.
 */
public final class VisitRepository_Factory implements Factory<VisitRepository> {
  private final Provider2<ServerApi> apiProvider;

  private final Provider2<VisitDao> visitDaoProvider;

  private final Provider2<StoreDao> storeDaoProvider;

  private final Provider2<ScenesListDao> sceneListDaoProvider;

  /**
   * Provider is the imported webSocket Provider type; providerProvider is the Provider2 that
   * yields it.
   */
  private final Provider2<Provider> providerProvider;

  private final Provider2<SceneDao> sceneDaoProvider;

  private final Provider2<BoundingBoxDao> bboxDaoProvider;

  private final Provider2<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider2<AvailableProductDao> availableProductDaoProvider;

  private final Provider2<PhotoDao> photoDaoProvider;

  private final Provider2<OsaObjectDao> osaObjectDaoProvider;

  private final Provider2<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

  private final Provider2<LoggerRepository> loggerRepositoryProvider;

  private VisitRepository_Factory(Provider2<ServerApi> apiProvider,
      Provider2<VisitDao> visitDaoProvider, Provider2<StoreDao> storeDaoProvider,
      Provider2<ScenesListDao> sceneListDaoProvider, Provider2<Provider> providerProvider,
      Provider2<SceneDao> sceneDaoProvider, Provider2<BoundingBoxDao> bboxDaoProvider,
      Provider2<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider2<AvailableProductDao> availableProductDaoProvider, Provider2<PhotoDao> photoDaoProvider,
      Provider2<OsaObjectDao> osaObjectDaoProvider,
      Provider2<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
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
    // The thirteen providers are queried left to right on every get(). Each call yields a new
    // VisitRepository, wired with whatever those providers return at that moment.
    return newInstance(apiProvider.get(), visitDaoProvider.get(), storeDaoProvider.get(), sceneListDaoProvider.get(), providerProvider.get(), sceneDaoProvider.get(), bboxDaoProvider.get(), sceneTemplateDaoProvider.get(), availableProductDaoProvider.get(), photoDaoProvider.get(), osaObjectDaoProvider.get(), getUniquePhotoCountUseCaseProvider.get(), loggerRepositoryProvider.get());
  }

  /**
   * This is the static entry point, because the constructor is private. The thirteen arguments
   * keep the VisitRepository constructor order.
   */
  public static VisitRepository_Factory create(Provider2<ServerApi> apiProvider,
      Provider2<VisitDao> visitDaoProvider, Provider2<StoreDao> storeDaoProvider,
      Provider2<ScenesListDao> sceneListDaoProvider, Provider2<Provider> providerProvider,
      Provider2<SceneDao> sceneDaoProvider, Provider2<BoundingBoxDao> bboxDaoProvider,
      Provider2<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider2<AvailableProductDao> availableProductDaoProvider, Provider2<PhotoDao> photoDaoProvider,
      Provider2<OsaObjectDao> osaObjectDaoProvider,
      Provider2<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider2<LoggerRepository> loggerRepositoryProvider) {
    return new VisitRepository_Factory(apiProvider, visitDaoProvider, storeDaoProvider, sceneListDaoProvider, providerProvider, sceneDaoProvider, bboxDaoProvider, sceneTemplateDaoProvider, availableProductDaoProvider, photoDaoProvider, osaObjectDaoProvider, getUniquePhotoCountUseCaseProvider, loggerRepositoryProvider);
  }

  /**
   * Passes instances straight through without providers; the parameter order must stay in step
   * with the VisitRepository constructor.
   */
  public static VisitRepository newInstance(ServerApi api, VisitDao visitDao, StoreDao storeDao,
      ScenesListDao sceneListDao, Provider provider, SceneDao sceneDao, BoundingBoxDao bboxDao,
      SceneTemplateDao sceneTemplateDao, AvailableProductDao availableProductDao,
      PhotoDao photoDao, OsaObjectDao osaObjectDao,
      GetUniquePhotoCountUseCase getUniquePhotoCountUseCase, LoggerRepository loggerRepository) {
    return new VisitRepository(api, visitDao, storeDao, sceneListDao, provider, sceneDao, bboxDao, sceneTemplateDao, availableProductDao, photoDao, osaObjectDao, getUniquePhotoCountUseCase, loggerRepository);
  }
}
