/*
 * Fills the viewStyleManager field of a DMPFragment from a Dagger Provider. On each call,
 * injectMembers fetches a value and passes it to the static injectViewStyleManager, which assigns
 * the field directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DMPFragment_MembersInjector implements MembersInjector<DMPFragment> {
  private final Provider<ViewStyleManager> viewStyleManagerProvider;

  private DMPFragment_MembersInjector(Provider<ViewStyleManager> viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static MembersInjector<DMPFragment> create(
      Provider<ViewStyleManager> viewStyleManagerProvider) {
    // Only builds the injector; the provider is not queried until injectMembers runs.
    return new DMPFragment_MembersInjector(viewStyleManagerProvider);
  }

  public static void injectViewStyleManager(DMPFragment instance, ViewStyleManager viewStyleManager) {
    instance.viewStyleManager = viewStyleManager;
  }

  @Override
  public void injectMembers(DMPFragment instance) {
    injectViewStyleManager(instance, viewStyleManagerProvider.get());
  }
}
