/*
 * Sets HingesFragment's viewStyleManager field from a Dagger provider. create() wraps the
 * provider; injectMembers fetches one ViewStyleManager per call and passes it to the static
 * injectViewStyleManager, which assigns the field directly. The Object overload casts to
 * HingesFragment, so any other type fails with a ClassCastException.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hinges;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class HingesFragment_MembersInjector implements MembersInjector {
  private final Provider viewStyleManagerProvider;

  private HingesFragment_MembersInjector(Provider viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static MembersInjector create(
      Provider viewStyleManagerProvider) {
    return new HingesFragment_MembersInjector(viewStyleManagerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((HingesFragment) instance);
  }

  public void injectMembers(HingesFragment instance) {
    injectViewStyleManager(instance, (ViewStyleManager) viewStyleManagerProvider.get());
  }

  public static void injectViewStyleManager(HingesFragment instance,
      ViewStyleManager viewStyleManager) {
    // A direct field write, so viewStyleManager has to stay visible to this package.
    instance.viewStyleManager = viewStyleManager;
  }
}
