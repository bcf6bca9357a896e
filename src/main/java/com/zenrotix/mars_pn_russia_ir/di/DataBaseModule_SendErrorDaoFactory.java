package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a SendErrorDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_SendErrorDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_SendErrorDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SendErrorDao get() {
    // Each call fetches the Db again; the cast throws if the provider yields another type.
    return SendErrorDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_SendErrorDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_SendErrorDaoFactory(databaseProvider);
  }

  public static SendErrorDao SendErrorDao(Db database) {
    return (SendErrorDao) g_2.d(DataBaseModule.INSTANCE.SendErrorDao(database));
  }
}
