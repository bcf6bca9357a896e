/*
 * Supplies the Db, which DataBaseModule builds from the Context returned by the held provider; a
 * null database from the module is rejected with NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataBaseModule_ProvideDatabaseFactory implements Factory {
  private final Provider appContextProvider;

  private DataBaseModule_ProvideDatabaseFactory(Provider appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Db get() {
    // Each call fetches the Context again and goes back to the module; this class holds no Db
    // between calls.
    return provideDatabase((Context) appContextProvider.get());
  }

  public static DataBaseModule_ProvideDatabaseFactory create(
      Provider appContextProvider) {
    return new DataBaseModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static Db provideDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(DataBaseModule.INSTANCE.provideDatabase(appContext));
  }
}
