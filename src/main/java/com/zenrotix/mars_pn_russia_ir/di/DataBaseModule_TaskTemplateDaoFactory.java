/*
 * Supplies the task template DAO from the database its provider returns, through the module method
 * TaskTemplateDao on DataBaseModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TaskTemplateDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_TaskTemplateDaoFactory implements Factory<TaskTemplateDao> {
  private final Provider<Db> databaseProvider;

  private DataBaseModule_TaskTemplateDaoFactory(Provider<Db> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TaskTemplateDao get() {
    // This resolves to the static method below, not the DAO type; Java keeps method and type names
    // in separate namespaces.
    return TaskTemplateDao(databaseProvider.get());
  }

  public static DataBaseModule_TaskTemplateDaoFactory create(Provider<Db> databaseProvider) {
    return new DataBaseModule_TaskTemplateDaoFactory(databaseProvider);
  }

  public static TaskTemplateDao TaskTemplateDao(Db database) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.TaskTemplateDao(database));
  }
}
