/*
 * Supplies a ProductsScenesMissingDao to the dependency graph. get() pulls the Db from the held
 * provider and passes it to DataBaseModule, and a null result from the module fails with a
 * NullPointerException instead of being handed on.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsScenesMissingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProductScenesDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_ProductScenesDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsScenesMissingDao get() {
    // Nothing is cached here, so each call re-reads the provider and re-invokes the module.
    return ProductScenesDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_ProductScenesDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_ProductScenesDaoFactory(databaseProvider);
  }

  public static ProductsScenesMissingDao ProductScenesDao(Db database) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.ProductScenesDao(database));
  }
}
