/*
 * Sets HingesSuperPremiumFragment's viewStyleManager field from a Dagger provider. create() wraps
 * the provider; injectMembers takes one ViewStyleManager per call and hands it to the static
 * injectViewStyleManager, which writes the field directly. The Object overload casts to
 * HingesSuperPremiumFragment, so any other type fails with a ClassCastException.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HingesSuperPremiumFragment_MembersInjector implements MembersInjector {
  private final Provider viewStyleManagerProvider;

  private HingesSuperPremiumFragment_MembersInjector(
      Provider viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static MembersInjector create(
      Provider viewStyleManagerProvider) {
    return new HingesSuperPremiumFragment_MembersInjector(viewStyleManagerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((HingesSuperPremiumFragment) instance);
  }

  public void injectMembers(HingesSuperPremiumFragment instance) {
    injectViewStyleManager(instance, (ViewStyleManager) viewStyleManagerProvider.get());
  }

  public static void injectViewStyleManager(HingesSuperPremiumFragment instance,
      ViewStyleManager viewStyleManager) {
    // A direct field write, so viewStyleManager must remain visible to this package.
    instance.viewStyleManager = viewStyleManager;
  }
}
