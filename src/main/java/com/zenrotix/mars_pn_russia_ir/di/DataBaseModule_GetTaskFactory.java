/*
 * Supplies the task DAO: each get takes the database from its provider and calls
 * DataBaseModule.INSTANCE.getTask with it.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_GetTaskFactory implements Factory<TaskDao> {
  private final Provider<Db> databaseProvider;

  private DataBaseModule_GetTaskFactory(Provider<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TaskDao get() {
    return getTask(databaseProvider.get());
  }

  public static DataBaseModule_GetTaskFactory create(Provider<Db> databaseProvider) {
    return new DataBaseModule_GetTaskFactory(databaseProvider);
  }

  public static TaskDao getTask(Db database) {
    // A null from the module method becomes a NullPointerException here rather than reaching
    // whatever receives the TaskDao; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.getTask(database));
  }
}
