/*
 * Sets the sharedPreferencesHelper field of a BootReceiver from a provider. create() wraps the
 * provider in a new injector. Each injectMembers() call takes one helper from the provider and
 * writes it through the static injectSharedPreferencesHelper(), which can also be called on its
 * own to set the field directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.receivers;

import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Writes BootReceiver's injected field.
 */
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private BootReceiver_MembersInjector(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<BootReceiver> create(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new BootReceiver_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Each injection calls get() again, so whether receivers share one helper depends on the
    // provider's binding, not on this class.
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(BootReceiver instance, SharedPreferencesHelper sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
