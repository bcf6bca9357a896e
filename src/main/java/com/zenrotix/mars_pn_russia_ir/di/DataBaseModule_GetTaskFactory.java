package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TaskDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Supplies the TaskDao that DataBaseModule.INSTANCE.getTask returns, asking the database provider
 * again on every get().
 */
public final class DataBaseModule_GetTaskFactory implements c_2<TaskDao> {
  private final h_2<Db> databaseProvider;

  private DataBaseModule_GetTaskFactory(h_2<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TaskDao get() {
    return getTask(databaseProvider.get());
  }

  public static DataBaseModule_GetTaskFactory create(h_2<Db> databaseProvider) {
    return new DataBaseModule_GetTaskFactory(databaseProvider);
  }

  /**
   * Static, so a caller that already holds a Db needs no factory.
   */
  public static TaskDao getTask(Db database) {
    return g_2.d(DataBaseModule.INSTANCE.getTask(database));
  }
}
