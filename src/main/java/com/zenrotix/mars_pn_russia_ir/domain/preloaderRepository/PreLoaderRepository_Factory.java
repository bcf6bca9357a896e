/*
 * Wires PreLoaderRepository to thirteen collaborators: ten DAOs for visits, stores, products,
 * scene templates, scenes, scene lists, tokens, bounding boxes, product mappings and photos, plus
 * the server API, a unique-photo-count use case and a product MWC repository. create() captures
 * one provider for each, get() resolves all thirteen on every call, and newInstance forwards them
 * by position to the repository constructor. Building one repository therefore costs thirteen
 * provider lookups, and any provider that throws stops construction before the constructor runs.
 */
package com.zenrotix.mars_pn_russia_ir.domain.preloaderRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreLoaderRepository_Factory implements Factory<PreLoaderRepository> {
  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<AvailableProductDao> availableProductDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  /**
   * Named sceneListDaoProvider but typed ScenesListDao, and newInstance calls the same dependency
   * scenesListDao.
   */
  private final Provider<ScenesListDao> sceneListDaoProvider;

  private final Provider<TokensDao> tokensDaoProvider;

  /**
   * Its value reaches the repository as the boundingBoxDao argument of newInstance.
   */
  private final Provider<BoundingBoxDao> bboxDaoProvider;

  private final Provider<ProductMappingDao> productMappingDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<ServerApi> apiProvider;

  /**
   * Unlike most fields here, this one supplies a use case rather than a DAO, and it is resolved in
   * the same pass as the DAOs.
   */
  private final Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider;

  private final Provider<ProductMWCRepository> productMWCRepositoryProvider;

  /**
   * Parameter order here, in create() and in newInstance must line up. All thirteen types are
   * distinct, so a misplaced argument fails compilation instead of quietly wiring the wrong
   * dependency.
   */
  private PreLoaderRepository_Factory(Provider<VisitDao> visitDaoProvider,
      Provider<StoreDao> storeDaoProvider,
      Provider<AvailableProductDao> availableProductDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<ScenesListDao> sceneListDaoProvider, Provider<TokensDao> tokensDaoProvider,
      Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<ServerApi> apiProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider<ProductMWCRepository> productMWCRepositoryProvider) {
    this.visitDaoProvider = visitDaoProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.sceneListDaoProvider = sceneListDaoProvider;
    this.tokensDaoProvider = tokensDaoProvider;
    this.bboxDaoProvider = bboxDaoProvider;
    this.productMappingDaoProvider = productMappingDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.apiProvider = apiProvider;
    this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
    this.productMWCRepositoryProvider = productMWCRepositoryProvider;
  }

  @Override
  public PreLoaderRepository get() {
    // Arguments are evaluated left to right, so providers are queried from visitDaoProvider
    // through productMWCRepositoryProvider. An exception from one leaves the later providers
    // unqueried, and no repository is built.
    return newInstance(visitDaoProvider.get(), storeDaoProvider.get(), availableProductDaoProvider.get(), sceneTemplateDaoProvider.get(), sceneDaoProvider.get(), sceneListDaoProvider.get(), tokensDaoProvider.get(), bboxDaoProvider.get(), productMappingDaoProvider.get(), photoDaoProvider.get(), apiProvider.get(), getUniquePhotoCountUseCaseProvider.get(), productMWCRepositoryProvider.get());
  }

  public static PreLoaderRepository_Factory create(Provider<VisitDao> visitDaoProvider,
      Provider<StoreDao> storeDaoProvider,
      Provider<AvailableProductDao> availableProductDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<ScenesListDao> sceneListDaoProvider, Provider<TokensDao> tokensDaoProvider,
      Provider<BoundingBoxDao> bboxDaoProvider,
      Provider<ProductMappingDao> productMappingDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<ServerApi> apiProvider,
      Provider<GetUniquePhotoCountUseCase> getUniquePhotoCountUseCaseProvider,
      Provider<ProductMWCRepository> productMWCRepositoryProvider) {
    // Nothing is validated here, so a null provider only shows up when get() first dereferences
    // it.
    return new PreLoaderRepository_Factory(visitDaoProvider, storeDaoProvider, availableProductDaoProvider, sceneTemplateDaoProvider, sceneDaoProvider, sceneListDaoProvider, tokensDaoProvider, bboxDaoProvider, productMappingDaoProvider, photoDaoProvider, apiProvider, getUniquePhotoCountUseCaseProvider, productMWCRepositoryProvider);
  }

  public static PreLoaderRepository newInstance(VisitDao visitDao, StoreDao storeDao,
      AvailableProductDao availableProductDao, SceneTemplateDao sceneTemplateDao, SceneDao sceneDao,
      ScenesListDao scenesListDao, TokensDao tokensDao, BoundingBoxDao boundingBoxDao,
      ProductMappingDao productMappingDao, PhotoDao photoDao, ServerApi api,
      GetUniquePhotoCountUseCase getUniquePhotoCountUseCase,
      ProductMWCRepository productMWCRepository) {
    // The only call to the repository constructor in this factory, so a change to that
    // constructor's signature needs matching edits here, in get(), in create() and in the fields.
    return new PreLoaderRepository(visitDao, storeDao, availableProductDao, sceneTemplateDao, sceneDao, scenesListDao, tokensDao, boundingBoxDao, productMappingDao, photoDao, api, getUniquePhotoCountUseCase, productMWCRepository);
  }
}
