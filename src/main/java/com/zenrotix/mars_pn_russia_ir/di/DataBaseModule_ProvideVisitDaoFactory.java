/*
 * Supplies a VisitDao, which DataBaseModule builds from the Db that the held provider returns, and
 * checks the result against null.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideVisitDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProvideVisitDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VisitDao get() {
    // Nothing is cached, so each call fetches the Db again and re-invokes the module.
    return provideVisitDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideVisitDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ProvideVisitDaoFactory(databaseProvider);
  }

  public static VisitDao provideVisitDao(Db database) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideVisitDao(database));
  }
}
