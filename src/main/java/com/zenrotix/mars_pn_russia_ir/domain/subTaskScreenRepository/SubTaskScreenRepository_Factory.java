/*
 * Builds SubTaskScreenRepository objects for a Dagger graph from five providers: a SubSceneMapper
 * plus SceneTemplateDao, SubSceneDao, PhotoDao and SceneDao. create() captures the providers,
 * get() resolves all five on each call, and newInstance() forwards them to the repository
 * constructor. The factory holds only the providers and never a repository, so lifetime and
 * sharing are left to the providers and to whatever calls get().
 */
package com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubTaskScreenRepository_Factory implements Factory<SubTaskScreenRepository> {
  private final Provider<SubSceneMapper> subSceneMapperProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<SubSceneDao> subSceneDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  /**
   * Private, so create() is the only entry point. The five providers are stored unresolved until
   * get().
   */
  private SubTaskScreenRepository_Factory(Provider<SubSceneMapper> subSceneMapperProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<SubSceneDao> subSceneDaoProvider,
      Provider<PhotoDao> photoDaoProvider,
      Provider<SceneDao> sceneDaoProvider) {
    this.subSceneMapperProvider = subSceneMapperProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.subSceneDaoProvider = subSceneDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
  }

  @Override
  public SubTaskScreenRepository get() {
    // The mapper provider is resolved first, then the four DAO providers in field order. Each call
    // repeats all five lookups.
    return newInstance(subSceneMapperProvider.get(), sceneTemplateDaoProvider.get(),
        subSceneDaoProvider.get(), photoDaoProvider.get(), sceneDaoProvider.get());
  }

  public static SubTaskScreenRepository_Factory create(
      Provider<SubSceneMapper> subSceneMapperProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<SubSceneDao> subSceneDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<SceneDao> sceneDaoProvider) {
    return new SubTaskScreenRepository_Factory(subSceneMapperProvider, sceneTemplateDaoProvider, subSceneDaoProvider, photoDaoProvider, sceneDaoProvider);
  }

  /**
   * Static, so code that already holds the mapper and DAOs can build the repository directly. Its
   * parameter order must stay aligned with both create() and the constructor.
   */
  public static SubTaskScreenRepository newInstance(SubSceneMapper subSceneMapper,
      SceneTemplateDao sceneTemplateDao, SubSceneDao subSceneDao, PhotoDao photoDao,
      SceneDao sceneDao) {
    return new SubTaskScreenRepository(subSceneMapper, sceneTemplateDao, subSceneDao, photoDao, sceneDao);
  }
}
