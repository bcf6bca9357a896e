package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds a PhotoDao from the Db that databaseProvider yields.
 */
public final class DataBaseModule_ProvidePhotoDaoFactory implements c_2 {
  private final h_2 databaseProvider;

  private DataBaseModule_ProvidePhotoDaoFactory(h_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoDao get() {
    // The provider is asked on every call; its value must be a Db or the cast throws.
    return providePhotoDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvidePhotoDaoFactory create(h_2 databaseProvider) {
    return new DataBaseModule_ProvidePhotoDaoFactory(databaseProvider);
  }

  public static PhotoDao providePhotoDao(Db database) {
    return (PhotoDao) g_2.d(DataBaseModule.INSTANCE.providePhotoDao(database));
  }
}
