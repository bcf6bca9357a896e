/*
 * Supplies the CoroutineDispatcher returned by UtilsModule.provideDefaultDispatcher. The factory
 * needs no inputs, so a single shared factory instance serves all callers.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UtilsModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static UtilsModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideDefaultDispatcher());
  }

  /**
   * The holder class is initialized on the first call to create, so the single factory instance is
   * built once, under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    static final UtilsModule_ProvideDefaultDispatcherFactory INSTANCE = new UtilsModule_ProvideDefaultDispatcherFactory();
  }
}
