package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a SceneDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvideSceneDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvideSceneDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SceneDao get() {
    // Each call asks the provider again; a non-Db value makes the cast throw.
    return provideSceneDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideSceneDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProvideSceneDaoFactory(databaseProvider);
  }

  public static SceneDao provideSceneDao(Db database) {
    return (SceneDao) g_2.d(DataBaseModule.INSTANCE.provideSceneDao(database));
  }
}
