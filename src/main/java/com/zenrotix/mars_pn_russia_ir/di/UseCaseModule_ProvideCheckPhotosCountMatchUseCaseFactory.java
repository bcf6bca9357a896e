/*
 * Supplies a CheckPhotosCountMatchUseCase built by UseCaseModule.INSTANCE from a SceneTemplateDao
 * and a SceneDao, each drawn from its own provider. get() forwards both to the static
 * provideCheckPhotosCountMatchUseCase. That method also serves callers that already hold both
 * DAOs.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.CheckPhotosCountMatchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_ProvideCheckPhotosCountMatchUseCaseFactory implements Factory<CheckPhotosCountMatchUseCase> {
  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  /**
   * Parameter order, template DAO then scene DAO, matches create() and the module method.
   */
  private UseCaseModule_ProvideCheckPhotosCountMatchUseCaseFactory(
      Provider<SceneTemplateDao> sceneTemplateDaoProvider, Provider<SceneDao> sceneDaoProvider) {
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
  }

  @Override
  public CheckPhotosCountMatchUseCase get() {
    // The template DAO is resolved before the scene DAO on each call. A new module call happens
    // every time, because nothing is cached here.
    return provideCheckPhotosCountMatchUseCase(sceneTemplateDaoProvider.get(), sceneDaoProvider.get());
  }

  public static UseCaseModule_ProvideCheckPhotosCountMatchUseCaseFactory create(
      Provider<SceneTemplateDao> sceneTemplateDaoProvider, Provider<SceneDao> sceneDaoProvider) {
    return new UseCaseModule_ProvideCheckPhotosCountMatchUseCaseFactory(sceneTemplateDaoProvider, sceneDaoProvider);
  }

  public static CheckPhotosCountMatchUseCase provideCheckPhotosCountMatchUseCase(
      SceneTemplateDao sceneTemplateDao, SceneDao sceneDao) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCheckPhotosCountMatchUseCase(sceneTemplateDao, sceneDao));
  }
}
