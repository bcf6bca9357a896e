package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a StoreDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvideStoreDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvideStoreDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoreDao get() {
    // Each call asks the provider again; a non-Db value makes the cast throw.
    return provideStoreDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideStoreDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProvideStoreDaoFactory(databaseProvider);
  }

  public static StoreDao provideStoreDao(Db database) {
    return (StoreDao) g_2.d(DataBaseModule.INSTANCE.provideStoreDao(database));
  }
}
