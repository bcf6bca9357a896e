package com.zenrotix.mars_pn_russia_ir.data.repository;

import android.content.Context;

import vi.Factory;
import vi.Provider2;

public final class PermissionManagerRepository_Factory implements Factory<PermissionManagerRepository> {
  private final Provider2<Context> contextProvider;

  private PermissionManagerRepository_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PermissionManagerRepository_Factory create(Provider2<Context> contextProvider) {
    return new PermissionManagerRepository_Factory(contextProvider);
  }

  public static PermissionManagerRepository newInstance(Context context) {
    return new PermissionManagerRepository(context);
  }

  /**
   * Each call gets a Context from the provider and builds a new PermissionManagerRepository. Which
   * Context it receives depends entirely on that provider.
   */
  @Override
  public PermissionManagerRepository get() {
    return newInstance(contextProvider.get());
  }
}
