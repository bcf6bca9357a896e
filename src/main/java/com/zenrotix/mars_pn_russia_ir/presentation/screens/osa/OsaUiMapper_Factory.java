/*
 * Dagger factory that builds a new OsaUiMapper through its no-argument constructor on every get,
 * while create always returns one shared factory instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.osa;

import dagger.internal.Factory;

public final class OsaUiMapper_Factory implements Factory<OsaUiMapper> {
  @Override
  public OsaUiMapper get() {
    return newInstance();
  }

  public static OsaUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OsaUiMapper newInstance() {
    return new OsaUiMapper();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, and class
   * initialization runs once, so every caller sees the same factory.
   */
  private static final class InstanceHolder {
    static final OsaUiMapper_Factory INSTANCE = new OsaUiMapper_Factory();
  }
}
