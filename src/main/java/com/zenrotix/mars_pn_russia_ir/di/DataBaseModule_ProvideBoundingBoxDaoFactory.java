/*
 * Supplies a BoundingBoxDao by reading the Db from the held provider and passing it to
 * DataBaseModule; a null from the module raises NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideBoundingBoxDaoFactory implements Factory {
  /**
   * Source of the Db, set once in the constructor and read on every get().
   */
  private final Provider databaseProvider;

  private DataBaseModule_ProvideBoundingBoxDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BoundingBoxDao get() {
    return provideBoundingBoxDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProvideBoundingBoxDaoFactory create(
      Provider databaseProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new DataBaseModule_ProvideBoundingBoxDaoFactory(databaseProvider);
  }

  public static BoundingBoxDao provideBoundingBoxDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideBoundingBoxDao(database));
  }
}
