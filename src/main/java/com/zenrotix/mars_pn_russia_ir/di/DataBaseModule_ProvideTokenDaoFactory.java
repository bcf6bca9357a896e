package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a TokenDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvideTokenDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvideTokenDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TokenDao get() {
    // The provider is asked on every call, and its value must be a Db.
    return provideTokenDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideTokenDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProvideTokenDaoFactory(databaseProvider);
  }

  public static TokenDao provideTokenDao(Db database) {
    return (TokenDao) g_2.d(DataBaseModule.INSTANCE.provideTokenDao(database));
  }
}
