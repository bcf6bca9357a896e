/*
 * Wires ResultRepository for Dagger, the widest of the factories shown. create() captures fifteen
 * providers through the private constructor, and get() turns them into arguments for
 * newInstance(), which calls the ResultRepository constructor. Among the inputs is a
 * ReceiveVisitListRepository, which is itself built from the API, several DAOs and the same
 * GetUniquePhotoCountUseCase type. Whether the two repositories share one use case object
 * therefore depends on provider scoping. Apart from the argument order of the constructor call,
 * nothing here validates, caches or sequences anything.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ResultRepository with the server API, eleven DAOs, the unique-photo-count use case,
 * the logger and the visit-list repository. The repository is rebuilt on every get(), and the factory keeps only providers,
 * never an instance.
 */
public final class ResultRepository_Factory implements Factory<ResultRepository> {
  /**
   * The API is resolved first on every get(), ahead of all DAOs. A failure while obtaining it
   * stops construction before any DAO provider runs.
   */
  private final Provider<ServerApi> apiProvider;

  /**
   * The visit, scene-list and scene DAOs are also handed to ReceiveVisitListRepository. When the
   * providers return shared instances, both repositories work on the same DAO objects.
   */
  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<ScenesListDao> scenesListDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  /**
   * Among the factories shown, ProductDao, StoreDao, OsaObjectDao, SceneTemplateDao and
   * CheckedProductsDao feed only this repository.
   */
  private final Provider<ProductDao> productDaoProvider;

  /**
   * The send-error DAO is also given to ResultRecognitionRepository, so provider scoping again
   * decides whether one instance serves both.
   */
  private final Provider<SendErrorDao> sendErrorDaoProvider;

  /**
   * PhotoDao goes into three of the repositories built by these factories: this one,
   * ReceiveVisitListRepository and ResultRecognitionRepository.
   */
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<OsaObjectDao> osaObjectDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<CheckedProductsDao> checkedProductsDaoProvider;

  /**
   * PriceDao is also a dependency of PriceMonitoringRepository. As with the other DAOs, whether
   * the two share it depends on the provider.
   */
  private final Provider<PriceDao> priceDaoProvider;

  private final Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

  /**
   * The logger is resolved after every DAO and the use case. If a DAO provider throws, the logger
   * provider is never called for that get().
   */
  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * This provider supplies a whole repository, not a DAO, and it is resolved last. If it is bound
   * to ReceiveVisitListRepository_Factory, each call builds a new visit-list repository, with its
   * own seven provider calls.
   */
  private final Provider<ReceiveVisitListRepository> receiveVisitListRepositoryProvider;

  /**
   * Fifteen providers are stored unchecked. A null one is noticed only when get() calls it.
   */
  private ResultRepository_Factory(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<ScenesListDao> scenesListDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<SendErrorDao> sendErrorDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<StoreDao> storeDaoProvider, Provider<OsaObjectDao> osaObjectDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<CheckedProductsDao> checkedProductsDaoProvider, Provider<PriceDao> priceDaoProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<ReceiveVisitListRepository> receiveVisitListRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.scenesListDaoProvider = scenesListDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.sendErrorDaoProvider = sendErrorDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.osaObjectDaoProvider = osaObjectDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.checkedProductsDaoProvider = checkedProductsDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
    this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.receiveVisitListRepositoryProvider = receiveVisitListRepositoryProvider;
  }

  @Override
  public ResultRepository get() {
    // Each get() calls all fifteen providers, in left-to-right order from the API to the visit-list repository.
    // If any provider throws, the ones after it are skipped and no repository exists. Whether
    // repeated calls share DAOs or the use case depends only on those providers.
    return newInstance(apiProvider.get(), visitDaoProvider.get(), scenesListDaoProvider.get(), sceneDaoProvider.get(), productDaoProvider.get(), sendErrorDaoProvider.get(), photoDaoProvider.get(), storeDaoProvider.get(), osaObjectDaoProvider.get(), sceneTemplateDaoProvider.get(), checkedProductsDaoProvider.get(), priceDaoProvider.get(), getUniquePhotoCountUseCaseProvider.get(), loggerRepositoryProvider.get(), receiveVisitListRepositoryProvider.get());
  }

  /**
   * This is the only public way to obtain the factory. It copies the fifteen references without
   * calling any provider, so create() itself triggers no construction and all the work waits until
   * get().
   */
  public static ResultRepository_Factory create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<ScenesListDao> scenesListDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<SendErrorDao> sendErrorDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<StoreDao> storeDaoProvider, Provider<OsaObjectDao> osaObjectDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<CheckedProductsDao> checkedProductsDaoProvider, Provider<PriceDao> priceDaoProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<ReceiveVisitListRepository> receiveVisitListRepositoryProvider) {
    return new ResultRepository_Factory(apiProvider, visitDaoProvider, scenesListDaoProvider, sceneDaoProvider, productDaoProvider, sendErrorDaoProvider, photoDaoProvider, storeDaoProvider, osaObjectDaoProvider, sceneTemplateDaoProvider, checkedProductsDaoProvider, priceDaoProvider, getUniquePhotoCountUseCaseProvider, loggerRepositoryProvider, receiveVisitListRepositoryProvider);
  }

  /**
   * All fifteen parameter types are distinct, so a mismatch with the ResultRepository constructor
   * is caught at compile time. Adding a dependency means extending the field list, the
   * constructor, create(), get() and this method together.
   */
  public static ResultRepository newInstance(ServerApi api, VisitDao visitDao,
      ScenesListDao scenesListDao, SceneDao sceneDao, ProductDao productDao,
      SendErrorDao sendErrorDao, PhotoDao photoDao, StoreDao storeDao, OsaObjectDao osaObjectDao,
      SceneTemplateDao sceneTemplateDao, CheckedProductsDao checkedProductsDao, PriceDao priceDao,
      GetUniquePhotoCountUseCase getUniquePhotoCountUseCase, LoggerRepository loggerRepository,
      ReceiveVisitListRepository receiveVisitListRepository) {
    return new ResultRepository(api, visitDao, scenesListDao, sceneDao, productDao, sendErrorDao, photoDao, storeDao, osaObjectDao, sceneTemplateDao, checkedProductsDao, priceDao, getUniquePhotoCountUseCase, loggerRepository, receiveVisitListRepository);
  }
}
