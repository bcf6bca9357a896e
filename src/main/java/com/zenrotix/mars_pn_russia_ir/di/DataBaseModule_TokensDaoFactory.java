package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a TokensDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_TokensDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_TokensDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TokensDao get() {
    // Each call fetches the Db again; the cast throws if the provider yields another type.
    return tokensDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_TokensDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_TokensDaoFactory(databaseProvider);
  }

  public static TokensDao tokensDao(Db database) {
    return (TokensDao) g_2.d(DataBaseModule.INSTANCE.tokensDao(database));
  }
}
