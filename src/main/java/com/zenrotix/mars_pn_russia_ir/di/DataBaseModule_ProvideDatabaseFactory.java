package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.data.db.Db;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds the Db from the Context that appContextProvider yields.
 */
public final class DataBaseModule_ProvideDatabaseFactory implements c_2 {
  private final h_2 appContextProvider;

  private DataBaseModule_ProvideDatabaseFactory(h_2 appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Db get() {
    // Every call asks DataBaseModule for a Db; whether that is one shared database depends on the
    // module.
    return provideDatabase((Context) appContextProvider.get());
  }

  public static DataBaseModule_ProvideDatabaseFactory create(
      h_2 appContextProvider) {
    return new DataBaseModule_ProvideDatabaseFactory(appContextProvider);
  }

  public static Db provideDatabase(Context appContext) {
    return (Db) g_2.d(DataBaseModule.INSTANCE.provideDatabase(appContext));
  }
}
