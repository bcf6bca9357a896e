/*
 * Supplies a TokenDao from DataBaseModule, which is fed the Db from the held provider; a null
 * return from the module raises NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideTokenDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProvideTokenDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TokenDao get() {
    // Re-reads the provider on each call.
    return provideTokenDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideTokenDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ProvideTokenDaoFactory(databaseProvider);
  }

  /**
   * Usable without the factory when a Db is already at hand; the same null check applies.
   */
  public static TokenDao provideTokenDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideTokenDao(database));
  }
}
