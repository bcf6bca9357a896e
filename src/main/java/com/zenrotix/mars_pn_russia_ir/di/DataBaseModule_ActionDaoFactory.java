/*
 * Provides an ActionDao from a Db that comes through a Provider. Each get asks the provider for
 * the database, casts it to Db and hands it to the static ActionDao.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_ActionDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ActionDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ActionDao get() {
    return ActionDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ActionDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ActionDaoFactory(databaseProvider);
  }

  /**
   * Delegates to the module singleton and throws a NullPointerException via
   * checkNotNullFromProvides if it returns null.
   */
  public static ActionDao ActionDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.ActionDao(database));
  }
}
