/*
 * Provides a CheckedProductsDao built from a Db. create wraps the database Provider in a new
 * factory, and get pulls a database from it on every call before asking the module for the DAO.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataBaseModule_CheckedProductsDaoFactory implements Factory {
  private final Provider databaseProvider;

  private DataBaseModule_CheckedProductsDaoFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckedProductsDao get() {
    return CheckedProductsDao((Db) databaseProvider.get());
  }

  public static DataBaseModule_CheckedProductsDaoFactory create(Provider databaseProvider) {
    return new DataBaseModule_CheckedProductsDaoFactory(databaseProvider);
  }

  public static CheckedProductsDao CheckedProductsDao(Db database) {
    // The module singleton builds the DAO, and checkNotNullFromProvides throws a
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.CheckedProductsDao(database));
  }
}
