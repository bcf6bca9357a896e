/*
 * Creates the webSocket Provider class for Dagger from a single LoggerRepository dependency. get()
 * resolves the logger and calls newInstance, which constructs a new Provider on every call. Inside
 * this class the Dagger provider type is written in full, because the simple name Provider refers
 * to the class being built.
 */
package com.zenrotix.mars_pn_russia_ir.domain.webSocket;

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;

public final class Provider_Factory implements Factory<Provider> {
  private final dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider;

  private Provider_Factory(dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public Provider get() {
    return newInstance(loggerRepositoryProvider.get());
  }

  public static Provider_Factory create(dagger.internal.Provider<LoggerRepository> loggerRepositoryProvider) {
    return new Provider_Factory(loggerRepositoryProvider);
  }

  public static Provider newInstance(LoggerRepository loggerRepository) {
    return new Provider(loggerRepository);
  }
}
