package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a VisitDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvideVisitDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvideVisitDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VisitDao get() {
    // The provider is asked on every call, and its value must be a Db.
    return provideVisitDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideVisitDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProvideVisitDaoFactory(databaseProvider);
  }

  public static VisitDao provideVisitDao(Db database) {
    return (VisitDao) g_2.d(DataBaseModule.INSTANCE.provideVisitDao(database));
  }
}
