/*
 * Supplies a StoreDao by passing the Db from the held provider to DataBaseModule, and rejects a
 * null result with NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideStoreDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProvideStoreDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoreDao get() {
    // If the provider returns something other than a Db, this fails with ClassCastException before
    // the module is reached; nothing is kept between calls.
    return provideStoreDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideStoreDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ProvideStoreDaoFactory(databaseProvider);
  }

  public static StoreDao provideStoreDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideStoreDao(database));
  }
}
