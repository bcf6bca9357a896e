/*
 * Sets AdjoinedSectionFragment's viewStyleManager field from one provider, fetching a fresh value
 * from it on each injectMembers call.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class AdjoinedSectionFragment_MembersInjector implements MembersInjector {
  private final Provider viewStyleManagerProvider;

  private AdjoinedSectionFragment_MembersInjector(
      Provider viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static MembersInjector create(
      Provider viewStyleManagerProvider) {
    // Only stores the provider; nothing is resolved until injectMembers runs.
    return new AdjoinedSectionFragment_MembersInjector(viewStyleManagerProvider);
  }

  public static void injectViewStyleManager(AdjoinedSectionFragment instance,
      ViewStyleManager viewStyleManager) {
    instance.viewStyleManager = viewStyleManager;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts, so an object that is not an AdjoinedSectionFragment causes a
    // ClassCastException.
    injectMembers((AdjoinedSectionFragment) instance);
  }

  public void injectMembers(AdjoinedSectionFragment instance) {
    // Calls get() on every injection, so sharing depends on the provider's scope.
    injectViewStyleManager(instance, (ViewStyleManager) viewStyleManagerProvider.get());
  }
}
