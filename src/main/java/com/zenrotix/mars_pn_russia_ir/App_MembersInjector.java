/*
 * Sets App's workerFactory and loggerRepository fields from two providers, calling get() on each
 * at injection time.
 */
package com.zenrotix.mars_pn_russia_ir;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class App_MembersInjector implements MembersInjector {
  /**
   * Supplies the HiltWorkerFactory; get() is called on every injectMembers call.
   */
  private final Provider workerFactoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so instances come only from create(...).
   */
  private App_MembersInjector(Provider workerFactoryProvider,
      Provider loggerRepositoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts to App, so passing any other object throws ClassCastException.
    injectMembers((App) instance);
  }

  public void injectMembers(App instance) {
    // The worker factory is assigned before the logger repository; each value is cast from the
    // untyped provider.
    App_MembersInjector.injectWorkerFactory(instance, (HiltWorkerFactory) workerFactoryProvider.get());
    App_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static MembersInjector create(Provider workerFactoryProvider,
      Provider loggerRepositoryProvider) {
    return new App_MembersInjector(workerFactoryProvider, loggerRepositoryProvider);
  }

  /**
   * Static setters let component code inject without an instance of this class; they assign App's
   * fields directly, so those fields must be visible from this package.
   */
  public static void injectLoggerRepository(App instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }

  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
