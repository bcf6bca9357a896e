package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TaskTemplateDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Supplies TaskTemplateDao from the database provider on every get().
 */
public final class DataBaseModule_TaskTemplateDaoFactory implements c_2<TaskTemplateDao> {
  private final h_2<Db> databaseProvider;

  private DataBaseModule_TaskTemplateDaoFactory(h_2<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TaskTemplateDao get() {
    return TaskTemplateDao(databaseProvider.get());
  }

  public static DataBaseModule_TaskTemplateDaoFactory create(h_2<Db> databaseProvider) {
    return new DataBaseModule_TaskTemplateDaoFactory(databaseProvider);
  }

  /**
   * This method has the same name as the type it returns. A call resolves to the method because it
   * has an argument list.
   */
  public static TaskTemplateDao TaskTemplateDao(Db database) {
    return g_2.d(DataBaseModule.INSTANCE.TaskTemplateDao(database));
  }
}
