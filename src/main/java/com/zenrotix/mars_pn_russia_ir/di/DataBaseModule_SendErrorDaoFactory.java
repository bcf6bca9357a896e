/*
 * Supplies a SendErrorDao by handing the Db from the held provider to DataBaseModule, and rejects
 * a null result with NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_SendErrorDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_SendErrorDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SendErrorDao get() {
    // Casts the provider's value to Db, so a provider that yields another type fails here with
    // ClassCastException.
    return SendErrorDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_SendErrorDaoFactory create(Provider databaseProvider) {
    // Only stores the provider.
    return new DataBaseModule_SendErrorDaoFactory(databaseProvider);
  }

  public static SendErrorDao SendErrorDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.SendErrorDao(database));
  }
}
