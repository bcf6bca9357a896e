/*
 * Supplies SyncDataRepository instances to Dagger by combining a ServerApi with five database
 * DAOs: store, scene, photo, scene template and visit. A factory is made only through create,
 * which stores the six providers. Each get call then asks every provider for a value and passes
 * the six results to newInstance, which calls the repository constructor. The factory holds no
 * other state, so one factory can serve any number of get calls.
 */
package com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SyncDataRepository_Factory implements Factory<SyncDataRepository> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<VisitDao> visitDaoProvider;

  // This constructor is private, so create is the only way in. Providers are stored exactly as
  // given, with no null checks, so a null provider fails only later, inside get.
  private SyncDataRepository_Factory(Provider<ServerApi> apiProvider,
      Provider<StoreDao> storeDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<VisitDao> visitDaoProvider) {
    this.apiProvider = apiProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
  }

  @Override
  public SyncDataRepository get() {
    // There are six lookups per call, in the order api, store, scene, photo, scene template,
    // visit, which matches newInstance's parameter list. Because every parameter type is distinct,
    // a mismatched order here would not compile.
    return newInstance(apiProvider.get(), storeDaoProvider.get(), sceneDaoProvider.get(), photoDaoProvider.get(), sceneTemplateDaoProvider.get(), visitDaoProvider.get());
  }

  public static SyncDataRepository_Factory create(Provider<ServerApi> apiProvider,
      Provider<StoreDao> storeDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<VisitDao> visitDaoProvider) {
    return new SyncDataRepository_Factory(apiProvider, storeDaoProvider, sceneDaoProvider, photoDaoProvider, sceneTemplateDaoProvider, visitDaoProvider);
  }

  // Builds the repository directly from concrete dependencies, with no providers involved.
  public static SyncDataRepository newInstance(ServerApi api, StoreDao storeDao,
      SceneDao sceneDao, PhotoDao photoDao, SceneTemplateDao sceneTemplateDao,
      VisitDao visitDao) {
    return new SyncDataRepository(api, storeDao, sceneDao, photoDao, sceneTemplateDao, visitDao);
  }
}
