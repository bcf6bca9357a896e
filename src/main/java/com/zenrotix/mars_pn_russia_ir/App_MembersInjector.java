package com.zenrotix.mars_pn_russia_ir;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import vi.h_2;

/**
 * Sets App's two fields from the providers passed to create().
 */
public final class App_MembersInjector implements ki.a_2 {
  private final h_2 workerFactoryProvider;

  private final h_2 loggerRepositoryProvider;

  private App_MembersInjector(h_2 workerFactoryProvider,
      h_2 loggerRepositoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point; a non-App argument fails this cast with ClassCastException.
    injectMembers((App) instance);
  }

  public void injectMembers(App instance) {
    // The providers are raw, so each value is cast. A provider yielding the wrong type fails here.
    App_MembersInjector.injectWorkerFactory(instance, (x6.a_2) workerFactoryProvider.get());
    App_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static ki.a_2 create(h_2 workerFactoryProvider,
      h_2 loggerRepositoryProvider) {
    return new App_MembersInjector(workerFactoryProvider, loggerRepositoryProvider);
  }

  public static void injectLoggerRepository(App instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }

  public static void injectWorkerFactory(App instance, x6.a_2 workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
