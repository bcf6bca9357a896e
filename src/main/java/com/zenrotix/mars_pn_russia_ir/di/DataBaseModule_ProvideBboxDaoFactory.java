/*
 * Supplies a BboxDao to Dagger by passing the Db from its provider to
 * DataBaseModule.provideBboxDao and null-checking the result.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BboxDao;

public final class DataBaseModule_ProvideBboxDaoFactory implements Factory<BboxDao> {
  private final Provider<Db> databaseProvider;

  public DataBaseModule_ProvideBboxDaoFactory(Provider<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BboxDao get() {
    return provideBboxDao(databaseProvider.get());
  }

  /**
   * create only wraps the provider; no database is fetched until get is called.
   */
  public static DataBaseModule_ProvideBboxDaoFactory create(Provider<Db> databaseProvider) {
    return new DataBaseModule_ProvideBboxDaoFactory(databaseProvider);
  }

  /**
   * Throws if the module returns null rather than passing null on to the injection site.
   */
  public static BboxDao provideBboxDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideBboxDao(database));
  }
}
