/*
 * Supplies a SceneTemplateRepository by passing a SceneTemplateDao, taken from its provider, to
 * RepositoryModule.INSTANCE. The static method can also be called directly with a DAO that is
 * already in hand, skipping the provider.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository.SceneTemplateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideSceneTemplateRepositoryFactory implements Factory<SceneTemplateRepository> {
  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  /**
   * The only constructor is private, so code outside this class goes through create().
   */
  private RepositoryModule_ProvideSceneTemplateRepositoryFactory(
      Provider<SceneTemplateDao> sceneTemplateDaoProvider) {
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
  }

  @Override
  public SceneTemplateRepository get() {
    // Repeated calls produce repeated module calls. This factory holds no cached repository.
    return provideSceneTemplateRepository(sceneTemplateDaoProvider.get());
  }

  public static RepositoryModule_ProvideSceneTemplateRepositoryFactory create(
      Provider<SceneTemplateDao> sceneTemplateDaoProvider) {
    return new RepositoryModule_ProvideSceneTemplateRepositoryFactory(sceneTemplateDaoProvider);
  }

  public static SceneTemplateRepository provideSceneTemplateRepository(
      SceneTemplateDao sceneTemplateDao) {
    // The result is null-checked, and a null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSceneTemplateRepository(sceneTemplateDao));
  }
}
