/*
 * Supplies a ProductDao. get() obtains the Db from its provider, casts it, and hands it to
 * DataBaseModule, whose result must not be null.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideProductDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProvideProductDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    // The provider is asked again on every call, so the Db passed in is whatever it returns at
    // that moment.
    return provideProductDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideProductDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ProvideProductDaoFactory(databaseProvider);
  }

  public static ProductDao provideProductDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideProductDao(database));
  }
}
