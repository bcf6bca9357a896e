/*
 * Supplies a SceneDao, which DataBaseModule builds from the Db that the held provider returns; a
 * null DAO from the module stops with NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideSceneDaoFactory implements Factory {
  /**
   * Read on each get() and never replaced after construction.
   */
  private final Provider databaseProvider;

  private DataBaseModule_ProvideSceneDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SceneDao get() {
    return provideSceneDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideSceneDaoFactory create(Provider databaseProvider) {
    // Only stores the provider; the Db is not requested until get() is called.
    return new DataBaseModule_ProvideSceneDaoFactory(databaseProvider);
  }

  public static SceneDao provideSceneDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideSceneDao(database));
  }
}
