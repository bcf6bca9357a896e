/*
 * Fills a planogram fragment's view style manager field: injectMembers pulls one value from the
 * stored provider and hands it to the static setter, which Dagger can also call directly.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.planogram;

import com.zenrotix.mars_pn_russia_ir.common.util.ViewStyleManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanogramFragment_MembersInjector implements MembersInjector<PlanogramFragment> {
  private final Provider<ViewStyleManager> viewStyleManagerProvider;

  private PlanogramFragment_MembersInjector(Provider<ViewStyleManager> viewStyleManagerProvider) {
    this.viewStyleManagerProvider = viewStyleManagerProvider;
  }

  public static MembersInjector<PlanogramFragment> create(
      Provider<ViewStyleManager> viewStyleManagerProvider) {
    return new PlanogramFragment_MembersInjector(viewStyleManagerProvider);}

  @Override
  public void injectMembers(PlanogramFragment instance) {
    // The provider is queried on every injection, so each fragment gets whatever that binding
    // yields at call time.
    injectViewStyleManager(instance, viewStyleManagerProvider.get());
  }

  public static void injectViewStyleManager(PlanogramFragment instance,
      ViewStyleManager viewStyleManager) {
    // A plain field write, which only compiles if the field is not private.
    instance.viewStyleManager = viewStyleManager;
  }
}
