/*
 * Supplies an AvailableProductDao. get() casts the provider's value to Db and passes it to
 * DataBaseModule's matching method, whose result must be non-null.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideAvailableProductDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProvideAvailableProductDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AvailableProductDao get() {
    // The field is a raw Provider, so if it yields anything other than a Db, this cast fails with
    // ClassCastException.
    return provideAvailableProductDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideAvailableProductDaoFactory create(
      Provider databaseProvider) {
    // Only stores the provider; no Db is requested and no DAO is built until get() runs.
    return new DataBaseModule_ProvideAvailableProductDaoFactory(databaseProvider);
  }

  public static AvailableProductDao provideAvailableProductDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideAvailableProductDao(database));
  }
}
