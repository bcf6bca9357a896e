/*
 * Provides StoreListRepository objects to a Dagger graph by combining a ServerApi provider with
 * providers for StoreDao, AvailableProductDao, SceneDao and PhotoDao. create() records the five
 * providers. get() resolves each one once per call and passes them through newInstance() to the
 * repository constructor. No instance is retained, so each get() builds a fresh repository from
 * whatever the providers return at that moment.
 */
package com.zenrotix.mars_pn_russia_ir.domain.storeListRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreListRepository_Factory implements Factory<StoreListRepository> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<StoreDao> storeDaoProvider;

  private final Provider<AvailableProductDao> availableProductDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  /**
   * Only create() calls this. It stores the providers without resolving them, so no ServerApi or
   * DAO is obtained until get().
   */
  private StoreListRepository_Factory(Provider<ServerApi> apiProvider,
      Provider<StoreDao> storeDaoProvider,
      Provider<AvailableProductDao> availableProductDaoProvider,
      Provider<SceneDao> sceneDaoProvider,
      Provider<PhotoDao> photoDaoProvider) {
    this.apiProvider = apiProvider;
    this.storeDaoProvider = storeDaoProvider;
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
  }

  @Override
  public StoreListRepository get() {
    // Providers are resolved left to right, ServerApi first. If one throws, the call ends there
    // and any values already fetched go unused.
    return newInstance(apiProvider.get(), storeDaoProvider.get(),
        availableProductDaoProvider.get(), sceneDaoProvider.get(), photoDaoProvider.get());
  }

  public static StoreListRepository_Factory create(Provider<ServerApi> apiProvider,
      Provider<StoreDao> storeDaoProvider,
      Provider<AvailableProductDao> availableProductDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<PhotoDao> photoDaoProvider) {
    return new StoreListRepository_Factory(apiProvider, storeDaoProvider, availableProductDaoProvider, sceneDaoProvider, photoDaoProvider);
  }

  /**
   * Uses the same argument order as create() and the constructor: api, then the store,
   * available-product, scene and photo DAOs.
   */
  public static StoreListRepository newInstance(ServerApi api, StoreDao storeDao,
      AvailableProductDao availableProductDao, SceneDao sceneDao, PhotoDao photoDao) {
    return new StoreListRepository(api, storeDao, availableProductDao, sceneDao, photoDao);
  }
}
