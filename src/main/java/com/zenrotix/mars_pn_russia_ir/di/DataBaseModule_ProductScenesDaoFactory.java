package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsScenesMissingDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a ProductsScenesMissingDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProductScenesDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProductScenesDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsScenesMissingDao get() {
    // The provider is asked again on every call, and its value must be a Db or the cast throws.
    return ProductScenesDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProductScenesDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProductScenesDaoFactory(databaseProvider);
  }

  public static ProductsScenesMissingDao ProductScenesDao(Db database) {
    return (ProductsScenesMissingDao) g_2.d(DataBaseModule.INSTANCE.ProductScenesDao(database));
  }
}
