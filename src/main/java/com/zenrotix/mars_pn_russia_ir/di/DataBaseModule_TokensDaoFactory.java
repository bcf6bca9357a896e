/*
 * Supplies a TokensDao from DataBaseModule, using the Db fetched from the held provider on each
 * get() call; a null DAO is rejected with NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_TokensDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_TokensDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TokensDao get() {
    return tokensDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_TokensDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_TokensDaoFactory(databaseProvider);
  }

  public static TokensDao tokensDao(Db database) {
    // Also callable directly with a Db already in hand, which skips the provider but keeps the
    // null check.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.tokensDao(database));
  }
}
