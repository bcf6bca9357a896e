package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a ProductDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvideProductDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvideProductDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideProductDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProvideProductDaoFactory(databaseProvider);
  }

  /**
   * Static, so a ProductDao can be made straight from a Db without creating the factory.
   */
  public static ProductDao provideProductDao(Db database) {
    return (ProductDao) g_2.d(DataBaseModule.INSTANCE.provideProductDao(database));
  }
}
