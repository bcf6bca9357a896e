/*
 * Supplies the CoroutineScope produced by UtilsModule.provideApplicationScope, feeding it the
 * dispatcher taken from the injected provider.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UtilsModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  /**
   * The dispatcher this provider yields is passed unchanged to the module, which decides how the
   * scope uses it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UtilsModule_ProvideApplicationScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get calls the module again; this factory does not hold on to a scope, so repeated calls
    // can yield separate scopes unless the module returns a shared one.
    return provideApplicationScope(ioDispatcherProvider.get());
  }

  public static UtilsModule_ProvideApplicationScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UtilsModule_ProvideApplicationScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideApplicationScope(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideApplicationScope(ioDispatcher));
  }
}
