package com.zenrotix.mars_pn_russia_ir.presentation.actions.adjoinedSection;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import ki.a_2;

import vi.h_2;

/**
 * Writes the fragment's viewStyleManager field directly, so that field must stay visible to this
 * package.
 */
public final class AdjoinedSectionFragment_MembersInjector implements a_2 {
  private final h_2 viewStyleManagerProvider;

  private AdjoinedSectionFragment_MembersInjector(
      h_2 viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static a_2 create(
      h_2 viewStyleManagerProvider) {
    return new AdjoinedSectionFragment_MembersInjector(viewStyleManagerProvider);
  }

  public static void injectViewStyleManager(AdjoinedSectionFragment instance,
      ViewStyleManager viewStyleManager) {
    instance.viewStyleManager = viewStyleManager;
  }

  public void injectMembers(Object instance) {
    injectMembers((AdjoinedSectionFragment) instance);
  }

  /**
   * Calls get() on the provider once per injection.
   */
  public void injectMembers(AdjoinedSectionFragment instance) {
    injectViewStyleManager(instance, (ViewStyleManager) viewStyleManagerProvider.get());
  }
}
