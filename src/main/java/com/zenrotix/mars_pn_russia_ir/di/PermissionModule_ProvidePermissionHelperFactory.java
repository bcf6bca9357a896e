package com.zenrotix.mars_pn_russia_ir.di;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.common.PermissionHelper;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

/**
 * Supplies a PermissionHelper from PermissionModule.INSTANCE. The factory keeps no instance, so
 * every get() builds through the module again.
 */
public final class PermissionModule_ProvidePermissionHelperFactory implements Factory {
  private final Provider2 activityContextProvider;

  private PermissionModule_ProvidePermissionHelperFactory(
      Provider2 activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public PermissionHelper get() {
    // The provider is raw, so a value that is not a Context fails with ClassCastException here
    // rather than at create() time.
    return providePermissionHelper((Context) activityContextProvider.get());
  }

  public static PermissionModule_ProvidePermissionHelperFactory create(
      Provider2 activityContextProvider) {
    return new PermissionModule_ProvidePermissionHelperFactory(activityContextProvider);
  }

  public static PermissionHelper providePermissionHelper(Context activityContext) {
    return (PermissionHelper) Preconditions.checkNotNullFromProvides(PermissionModule.INSTANCE.providePermissionHelper(activityContext));
  }
}
