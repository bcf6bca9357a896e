/*
 * Sets the viewStyleManager field of a DedicatedSectionFragment from a Dagger Provider. create
 * wraps the provider once. Each injectMembers call fetches a value from the provider and passes it
 * to the static injectViewStyleManager, which other callers can also use to assign the field
 * directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dedicatedSection;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class DedicatedSectionFragment_MembersInjector implements MembersInjector<DedicatedSectionFragment> {
  private final Provider<ViewStyleManager> viewStyleManagerProvider;

  private DedicatedSectionFragment_MembersInjector(Provider<ViewStyleManager> viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static MembersInjector<DedicatedSectionFragment> create(Provider<ViewStyleManager> viewStyleManagerProvider) {
    return new DedicatedSectionFragment_MembersInjector(viewStyleManagerProvider);
  }

  public static void injectViewStyleManager(DedicatedSectionFragment instance, ViewStyleManager viewStyleManager) {
    instance.viewStyleManager = viewStyleManager;
  }

  @Override
  public void injectMembers(DedicatedSectionFragment instance) {
    // Calls get on every injection, so whether instances repeat depends on the provider's scope.
    injectViewStyleManager(instance, viewStyleManagerProvider.get());
  }
}
