package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds an AvailableProductDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvideAvailableProductDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvideAvailableProductDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AvailableProductDao get() {
    // A ClassCastException is thrown if databaseProvider yields anything but a Db.
    return provideAvailableProductDao((Db) databaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to make the factory.
   */
  public static DataBaseModule_ProvideAvailableProductDaoFactory create(
      h_2 databaseProvider) {
    return new DataBaseModule_ProvideAvailableProductDaoFactory(databaseProvider);
  }

  public static AvailableProductDao provideAvailableProductDao(Db database) {
    return (AvailableProductDao) g_2.d(DataBaseModule.INSTANCE.provideAvailableProductDao(database));
  }
}
