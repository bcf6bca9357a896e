package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a ProductsExistScenesDao from the Db that databaseProvider yields; nothing is cached in
 * this factory.
 */
public final class DataBaseModule_ProductsExistScenesDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProductsExistScenesDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsExistScenesDao get() {
    return ProductsExistScenesDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProductsExistScenesDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProductsExistScenesDaoFactory(databaseProvider);
  }

  /**
   * Static, so the DAO can be made straight from a Db without a factory instance.
   */
  public static ProductsExistScenesDao ProductsExistScenesDao(Db database) {
    return (ProductsExistScenesDao) g_2.d(DataBaseModule.INSTANCE.ProductsExistScenesDao(database));
  }
}
