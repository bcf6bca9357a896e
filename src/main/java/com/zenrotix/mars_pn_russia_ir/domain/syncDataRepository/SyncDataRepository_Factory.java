package com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import vi.Factory;
import vi.Provider2;

/**
 * Supplies SyncDataRepository from six providers: one for ServerApi and five for DAOs.
 * Construction only stores them. No provider is called until get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SyncDataRepository_Factory implements Factory<SyncDataRepository> {
  private final Provider2<ServerApi> apiProvider;

  private final Provider2<StoreDao> storeDaoProvider;

  private final Provider2<SceneDao> sceneDaoProvider;

  private final Provider2<PhotoDao> photoDaoProvider;

  private final Provider2<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider2<VisitDao> visitDaoProvider;

  private SyncDataRepository_Factory(Provider2<ServerApi> apiProvider,
      Provider2<StoreDao> storeDaoProvider, Provider2<SceneDao> sceneDaoProvider,
      Provider2<PhotoDao> photoDaoProvider, Provider2<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider2<VisitDao> visitDaoProvider) {
    this.apiProvider = apiProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
  }

  @Override
  public SyncDataRepository get() {
    // Providers are queried left to right on every call, and each call returns a new repository.
    // If one provider throws, the rest are not queried and nothing is built. The six parameter
    // types are all distinct, so a swapped argument fails to compile rather than wiring the wrong
    // DAO.
    return newInstance(apiProvider.get(), storeDaoProvider.get(), sceneDaoProvider.get(), photoDaoProvider.get(), sceneTemplateDaoProvider.get(), visitDaoProvider.get());
  }

  public static SyncDataRepository_Factory create(Provider2<ServerApi> apiProvider,
      Provider2<StoreDao> storeDaoProvider, Provider2<SceneDao> sceneDaoProvider,
      Provider2<PhotoDao> photoDaoProvider, Provider2<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider2<VisitDao> visitDaoProvider) {
    return new SyncDataRepository_Factory(apiProvider, storeDaoProvider, sceneDaoProvider, photoDaoProvider, sceneTemplateDaoProvider, visitDaoProvider);
  }

  // The parameter order is api, store, scene, photo, template, visit. It must stay aligned with
  // the SyncDataRepository constructor.
  public static SyncDataRepository newInstance(ServerApi api, StoreDao storeDao,
      SceneDao sceneDao, PhotoDao photoDao, SceneTemplateDao sceneTemplateDao,
      VisitDao visitDao) {
    return new SyncDataRepository(api, storeDao, sceneDao, photoDao, sceneTemplateDao, visitDao);
  }
}
