/*
 * Supplies the CoroutineDispatcher from UtilsModule.provideIoDispatcher through a single stateless
 * factory instance.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UtilsModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static UtilsModule_ProvideIoDispatcherFactory create() {
    // Returns the one instance kept in InstanceHolder, which is created the first time this method
    // runs.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // A null dispatcher from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    static final UtilsModule_ProvideIoDispatcherFactory INSTANCE = new UtilsModule_ProvideIoDispatcherFactory();
  }
}
