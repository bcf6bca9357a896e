/*
 * Supplies a SceneRepository built by RepositoryModule.INSTANCE from a single SceneDao. The DAO is
 * taken from its provider each time get() runs.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_ProvideSceneRepositoryFactory implements Factory<SceneRepository> {
  private final Provider<SceneDao> sceneDaoProvider;

  private RepositoryModule_ProvideSceneRepositoryFactory(Provider<SceneDao> sceneDaoProvider) {
    this.sceneDaoProvider = sceneDaoProvider;
  }

  @Override
  public SceneRepository get() {
    // Each call fetches a DAO and invokes the module method anew. No instance is kept between
    // calls.
    return provideSceneRepository(sceneDaoProvider.get());
  }

  public static RepositoryModule_ProvideSceneRepositoryFactory create(
      Provider<SceneDao> sceneDaoProvider) {
    return new RepositoryModule_ProvideSceneRepositoryFactory(sceneDaoProvider);
  }

  public static SceneRepository provideSceneRepository(SceneDao sceneDao) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSceneRepository(sceneDao));
  }
}
