/*
 * Supplies a PhotoDao by passing the Db from the held provider to DataBaseModule, and rejects a
 * null result with NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvidePhotoDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProvidePhotoDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PhotoDao get() {
    return providePhotoDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvidePhotoDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ProvidePhotoDaoFactory(databaseProvider);
  }

  /**
   * Static, so the DAO can be built from a Db already in hand, without a factory or provider; the
   * same null check applies.
   */
  public static PhotoDao providePhotoDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.providePhotoDao(database));
  }
}
