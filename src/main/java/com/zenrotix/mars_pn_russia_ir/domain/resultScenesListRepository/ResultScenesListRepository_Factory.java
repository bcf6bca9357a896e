/*
 * Builds ResultScenesListRepository instances for a Dagger graph from three DAO providers.
 * create() wraps the providers. Each get() pulls one PhotoDao, SceneTemplateDao and SceneDao and
 * hands them to newInstance(), which calls the repository constructor. The factory keeps no
 * result, so a new repository comes back on every get().
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultScenesListRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResultScenesListRepository_Factory implements Factory<ResultScenesListRepository> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  /**
   * Private, so create() is the only way to obtain a factory. Providers are stored as given, and a
   * null one fails only when get() calls it.
   */
  private ResultScenesListRepository_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<SceneDao> sceneDaoProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
  }

  @Override
  public ResultScenesListRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in this order on every
    // call.
    return newInstance(photoDaoProvider.get(), sceneTemplateDaoProvider.get(),
        sceneDaoProvider.get());
  }

  public static ResultScenesListRepository_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<SceneDao> sceneDaoProvider) {
    return new ResultScenesListRepository_Factory(photoDaoProvider, sceneTemplateDaoProvider, sceneDaoProvider);
  }

  public static ResultScenesListRepository newInstance(PhotoDao photoDao,
      SceneTemplateDao sceneTemplateDao, SceneDao sceneDao) {
    return new ResultScenesListRepository(photoDao, sceneTemplateDao, sceneDao);
  }
}
