/*
 * Fills the viewStyleManager field of RepresentationFragment. injectMembers takes a
 * ViewStyleManager from the stored provider and assigns it through the static
 * injectViewStyleManager, which callers can also use directly with an instance they already hold.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.representation;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class RepresentationFragment_MembersInjector implements MembersInjector<RepresentationFragment> {
  private final Provider<ViewStyleManager> viewStyleManagerProvider;

  private RepresentationFragment_MembersInjector(
      Provider<ViewStyleManager> viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static MembersInjector<RepresentationFragment> create(
      Provider<ViewStyleManager> viewStyleManagerProvider) {
    return new RepresentationFragment_MembersInjector(viewStyleManagerProvider);
  }

  @Override
  public void injectMembers(RepresentationFragment instance) {
    injectViewStyleManager(instance, viewStyleManagerProvider.get());
  }

  public static void injectViewStyleManager(RepresentationFragment instance,
      ViewStyleManager viewStyleManager) {
    // Writes the field directly, so the field must stay accessible from this package.
    instance.viewStyleManager = viewStyleManager;
  }
}
