/*
 * Supplies a ProductsExistScenesDao, which DataBaseModule builds from the Db that the held
 * provider returns. The static method can also be called directly with a Db, which skips the
 * provider.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProductsExistScenesDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProductsExistScenesDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsExistScenesDao get() {
    return ProductsExistScenesDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProductsExistScenesDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ProductsExistScenesDaoFactory(databaseProvider);
  }

  public static ProductsExistScenesDao ProductsExistScenesDao(Db database) {
    // Throws NullPointerException if the module hands back null, so callers never receive a null
    // DAO.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.ProductsExistScenesDao(database));
  }
}
