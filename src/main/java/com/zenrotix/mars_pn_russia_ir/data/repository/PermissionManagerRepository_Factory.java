/*
 * Builds PermissionManagerRepository objects from an Android Context. create keeps a Context
 * provider, and get resolves it and passes it to newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionManagerRepository_Factory implements Factory<PermissionManagerRepository> {
  private final Provider<Context> contextProvider;

  private PermissionManagerRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PermissionManagerRepository_Factory create(Provider<Context> contextProvider) {
    return new PermissionManagerRepository_Factory(contextProvider);
  }

  public static PermissionManagerRepository newInstance(Context context) {
    return new PermissionManagerRepository(context);
  }

  @Override
  public PermissionManagerRepository get() {
    // The Context is fetched anew on every call, and a new repository is built each time because
    // the factory holds no instance.
    return newInstance(contextProvider.get());
  }
}
