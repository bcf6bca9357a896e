/*
 * Supplies a WorkManagerCountTaskDao to Dagger. The Db comes from the injected provider, the
 * module's WorkManagerCountTaskDao method turns it into the DAO, and a null result is rejected.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.WorkManagerCountTaskDao;

public final class DataBaseModule_WorkManagerCountTaskDaoFactory implements Factory<WorkManagerCountTaskDao> {
  private final Provider<Db> databaseProvider;

  public DataBaseModule_WorkManagerCountTaskDaoFactory(Provider<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkManagerCountTaskDao get() {
    // This calls the static method named WorkManagerCountTaskDao, not a constructor; the Db is
    // fetched from the provider on every call.
    return WorkManagerCountTaskDao(databaseProvider.get());
  }

  public static DataBaseModule_WorkManagerCountTaskDaoFactory create(
      Provider<Db> databaseProvider) {
    return new DataBaseModule_WorkManagerCountTaskDaoFactory(databaseProvider);
  }

  /**
   * Static entry usable without a factory; checkNotNullFromProvides throws when the module yields
   * null.
   */
  public static WorkManagerCountTaskDao WorkManagerCountTaskDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.WorkManagerCountTaskDao(database));
  }
}
