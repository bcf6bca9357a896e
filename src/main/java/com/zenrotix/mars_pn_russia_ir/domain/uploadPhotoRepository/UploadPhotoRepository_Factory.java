/*
 * Assembles UploadPhotoRepository objects from nine dependencies: the server API, five DAOs for
 * photos, scenes, scene templates, stores and visits, a scene template mapper, a store-list use
 * case and a logger. create captures one provider per dependency without resolving any of them, so
 * building the graph does no work yet. Each get call then asks all nine providers in turn and
 * hands the results to newInstance, which calls the repository constructor, so every call yields a
 * new repository.
 */
package com.zenrotix.mars_pn_russia_ir.domain.uploadPhotoRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneTemplateMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadPhotoRepository_Factory implements Factory {
   private final Provider apiProvider;
   private final Provider photoDaoProvider;
   private final Provider sceneDaoProvider;
   private final Provider sceneTemplateDaoProvider;
   private final Provider storeDaoProvider;
   private final Provider sceneTemplateMapperProvider;
   private final Provider visitDaoProvider;
   private final Provider getStoreListByStoreListIdUseCaseProvider;
   private final Provider loggerRepositoryProvider;

   /**
    * Parameter order here, in create, in newInstance and in get must stay aligned; because all
    * nine fields share the raw Provider type, swapping two arguments still compiles and only fails
    * with a ClassCastException inside get.
    */
   private UploadPhotoRepository_Factory(Provider apiProvider, Provider photoDaoProvider, Provider sceneDaoProvider, Provider sceneTemplateDaoProvider, Provider storeDaoProvider, Provider sceneTemplateMapperProvider, Provider visitDaoProvider, Provider getStoreListByStoreListIdUseCaseProvider, Provider loggerRepositoryProvider) {
      this.apiProvider = apiProvider;
      this.photoDaoProvider = photoDaoProvider;
      this.sceneDaoProvider = sceneDaoProvider;
      this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
      this.storeDaoProvider = storeDaoProvider;
      this.sceneTemplateMapperProvider = sceneTemplateMapperProvider;
      this.visitDaoProvider = visitDaoProvider;
      this.getStoreListByStoreListIdUseCaseProvider = getStoreListByStoreListIdUseCaseProvider;
      this.loggerRepositoryProvider = loggerRepositoryProvider;
   }

   /**
    * Takes providers rather than values so each dependency is resolved lazily, once per get call.
    */
   public static UploadPhotoRepository_Factory create(Provider apiProvider, Provider photoDaoProvider, Provider sceneDaoProvider, Provider sceneTemplateDaoProvider, Provider storeDaoProvider, Provider sceneTemplateMapperProvider, Provider visitDaoProvider, Provider getStoreListByStoreListIdUseCaseProvider, Provider loggerRepositoryProvider) {
      return new UploadPhotoRepository_Factory(apiProvider, photoDaoProvider, sceneDaoProvider, sceneTemplateDaoProvider, storeDaoProvider, sceneTemplateMapperProvider, visitDaoProvider, getStoreListByStoreListIdUseCaseProvider, loggerRepositoryProvider);
   }

   /**
    * Lets a caller build the repository from ready values, bypassing the providers, for example
    * when the dependencies are already in hand.
    */
   public static UploadPhotoRepository newInstance(ServerApi api, PhotoDao photoDao, SceneDao sceneDao, SceneTemplateDao sceneTemplateDao, StoreDao storeDao, SceneTemplateMapper sceneTemplateMapper, VisitDao visitDao, GetStoreListByStoreListIdUseCase getStoreListByStoreListIdUseCase, LoggerRepository loggerRepository) {
      return new UploadPhotoRepository(api, photoDao, sceneDao, sceneTemplateDao, storeDao, sceneTemplateMapper, visitDao, getStoreListByStoreListIdUseCase, loggerRepository);
   }

   @Override
   public UploadPhotoRepository get() {
      // Providers are queried left to right in constructor order, so if one throws, the ones after
      // it are never asked for a value.
      return newInstance((ServerApi)this.apiProvider.get(), (PhotoDao)this.photoDaoProvider.get(), (SceneDao)this.sceneDaoProvider.get(), (SceneTemplateDao)this.sceneTemplateDaoProvider.get(), (StoreDao)this.storeDaoProvider.get(), (SceneTemplateMapper)this.sceneTemplateMapperProvider.get(), (VisitDao)this.visitDaoProvider.get(), (GetStoreListByStoreListIdUseCase)this.getStoreListByStoreListIdUseCaseProvider.get(), (LoggerRepository)this.loggerRepositoryProvider.get());
   }
}
