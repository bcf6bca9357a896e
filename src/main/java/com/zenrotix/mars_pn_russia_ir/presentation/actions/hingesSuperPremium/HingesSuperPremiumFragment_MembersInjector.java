package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import ki.a_2;

import vi.h_2;

/**
 * Sets the viewStyleManager field of a HingesSuperPremiumFragment from a provider.
 */
public final class HingesSuperPremiumFragment_MembersInjector implements a_2 {
  private final h_2 viewStyleManagerProvider;

  private HingesSuperPremiumFragment_MembersInjector(
      h_2 viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static a_2 create(
      h_2 viewStyleManagerProvider) {
    return new HingesSuperPremiumFragment_MembersInjector(viewStyleManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point. Passing anything other than a HingesSuperPremiumFragment throws
    // ClassCastException.
    injectMembers((HingesSuperPremiumFragment) instance);
  }

  public void injectMembers(HingesSuperPremiumFragment instance) {
    // The provider is queried on every call.
    injectViewStyleManager(instance, (ViewStyleManager) viewStyleManagerProvider.get());
  }

  public static void injectViewStyleManager(HingesSuperPremiumFragment instance,
      ViewStyleManager viewStyleManager) {
    // Writes the field directly, so it must stay non-private and visible to this package.
    instance.viewStyleManager = viewStyleManager;
  }
}
