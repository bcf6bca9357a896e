/*
 * Builds DMPViewModel instances for Dagger. Each get returns a fresh object from newInstance,
 * while create always hands back one shared factory held in a lazily loaded nested class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.dmp.viewmodels;

import dagger.internal.Factory;

public final class DMPViewModel_Factory implements Factory<DMPViewModel> {
  @Override
  public DMPViewModel get() {
    return newInstance();
  }

  public static DMPViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DMPViewModel newInstance() {
    return new DMPViewModel();
  }

  private static final class InstanceHolder {
    static final DMPViewModel_Factory INSTANCE = new DMPViewModel_Factory();
  }
}
