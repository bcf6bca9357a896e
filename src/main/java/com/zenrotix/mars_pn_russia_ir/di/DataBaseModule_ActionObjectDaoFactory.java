/*
 * Provides an ActionObjectDao built from a Db. The Provider is stored at creation and read only
 * inside get, so the database is obtained each time a DAO is requested.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionObjectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ActionObjectDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ActionObjectDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActionObjectDao get() {
    return ActionObjectDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ActionObjectDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ActionObjectDaoFactory(databaseProvider);
  }

  public static ActionObjectDao ActionObjectDao(Db database) {
    // A null from DataBaseModule.INSTANCE.ActionObjectDao becomes a NullPointerException rather
    // than reaching the caller.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.ActionObjectDao(database));
  }
}
