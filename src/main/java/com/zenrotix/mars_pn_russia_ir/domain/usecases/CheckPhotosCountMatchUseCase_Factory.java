/*
 * Produces CheckPhotosCountMatchUseCase objects: create holds providers for the scene template DAO
 * and the scene DAO, and get resolves the template DAO first, then the scene DAO, and passes both
 * to newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckPhotosCountMatchUseCase_Factory implements Factory {
   private final Provider sceneTemplateDaoProvider;
   private final Provider sceneDaoProvider;

   private CheckPhotosCountMatchUseCase_Factory(Provider sceneTemplateDaoProvider, Provider sceneDaoProvider) {
      this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
      this.sceneDaoProvider = sceneDaoProvider;
   }

   public static CheckPhotosCountMatchUseCase_Factory create(Provider sceneTemplateDaoProvider, Provider sceneDaoProvider) {
      return new CheckPhotosCountMatchUseCase_Factory(sceneTemplateDaoProvider, sceneDaoProvider);
   }

   /**
    * Template DAO comes before scene DAO here, unlike UploadPhotoRepository_Factory; swapping the
    * providers passed to create compiles but fails with ClassCastException in get.
    */
   public static CheckPhotosCountMatchUseCase newInstance(SceneTemplateDao sceneTemplateDao, SceneDao sceneDao) {
      return new CheckPhotosCountMatchUseCase(sceneTemplateDao, sceneDao);
   }

   @Override
   public CheckPhotosCountMatchUseCase get() {
      return newInstance((SceneTemplateDao)this.sceneTemplateDaoProvider.get(), (SceneDao)this.sceneDaoProvider.get());
   }
}
