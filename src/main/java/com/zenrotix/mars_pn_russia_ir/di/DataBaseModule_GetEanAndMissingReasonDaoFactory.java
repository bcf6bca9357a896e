/*
 * Supplies an EanAndMissingReasonDao to Dagger. A Db taken from the injected provider is passed to
 * DataBaseModule, and the returned DAO is null-checked before it is handed out.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.EanAndMissingReasonDao;

public final class DataBaseModule_GetEanAndMissingReasonDaoFactory implements Factory<EanAndMissingReasonDao> {
  private final Provider<Db> databaseProvider;

  public DataBaseModule_GetEanAndMissingReasonDaoFactory(Provider<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EanAndMissingReasonDao get() {
    // Nothing is cached: each call fetches the Db from the provider and asks the module for a DAO
    // again.
    return getEanAndMissingReasonDao(databaseProvider.get());
  }

  public static DataBaseModule_GetEanAndMissingReasonDaoFactory create(
      Provider<Db> databaseProvider) {
    return new DataBaseModule_GetEanAndMissingReasonDaoFactory(databaseProvider);
  }

  /**
   * Static entry that works without a factory instance; a null from the module raises a
   * NullPointerException instead of being returned.
   */
  public static EanAndMissingReasonDao getEanAndMissingReasonDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.getEanAndMissingReasonDao(database));
  }
}
