/*
 * Supplies a PermissionHelper built from an activity Context: get() reads the context from its
 * stored provider and passes it to the static providePermissionHelper, which delegates to
 * PermissionModule.INSTANCE.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.PermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PermissionModule_ProvidePermissionHelperFactory implements Factory {
  private final Provider activityContextProvider;

  private PermissionModule_ProvidePermissionHelperFactory(
      Provider activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public PermissionHelper get() {
    // The cast is the only type check on the raw provider, so a value that is not a Context throws
    // ClassCastException here.
    return providePermissionHelper((Context) activityContextProvider.get());
  }

  public static PermissionModule_ProvidePermissionHelperFactory create(
      Provider activityContextProvider) {
    return new PermissionModule_ProvidePermissionHelperFactory(activityContextProvider);
  }

  public static PermissionHelper providePermissionHelper(Context activityContext) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PermissionModule.INSTANCE.providePermissionHelper(activityContext));
  }
}
