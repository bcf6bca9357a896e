/*
 * Wires SortScenesRepository into a Dagger graph from PhotoDao and SceneTemplateDao providers.
 * create() captures the providers, and newInstance() does the actual construction on behalf of
 * get().
 */
package com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() reads the PhotoDao and SceneTemplateDao providers and builds a new
 * SortScenesRepository. No instance is held between calls.
 */
public final class SortScenesRepository_Factory implements Factory<SortScenesRepository> {
  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  /**
   * Private, so instances come only from create(). Both providers are kept and queried on each
   * get().
   */
  private SortScenesRepository_Factory(Provider<PhotoDao> photoDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider) {
    this.photoDaoProvider = photoDaoProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
  }

  @Override
  public SortScenesRepository get() {
    return newInstance(photoDaoProvider.get(), sceneTemplateDaoProvider.get());
  }

  public static SortScenesRepository_Factory create(Provider<PhotoDao> photoDaoProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider) {
    return new SortScenesRepository_Factory(photoDaoProvider, sceneTemplateDaoProvider);
  }

  /**
   * Static, so it can be called with DAOs directly and bypass the providers. get() delegates here,
   * so both paths build the repository the same way.
   */
  public static SortScenesRepository newInstance(PhotoDao photoDao,
      SceneTemplateDao sceneTemplateDao) {
    return new SortScenesRepository(photoDao, sceneTemplateDao);
  }
}
