package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a BoundingBoxDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvideBoundingBoxDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvideBoundingBoxDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BoundingBoxDao get() {
    // Each call fetches the Db from the provider again, so no DAO is kept between calls.
    return provideBoundingBoxDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideBoundingBoxDaoFactory create(
      h_2 databaseProvider) {
    return new DataBaseModule_ProvideBoundingBoxDaoFactory(databaseProvider);
  }

  public static BoundingBoxDao provideBoundingBoxDao(Db database) {
    return (BoundingBoxDao) g_2.d(DataBaseModule.INSTANCE.provideBoundingBoxDao(database));
  }
}
