/*
 * Produces LoggerRepository objects that need only an Android Context. get() fetches the Context
 * from its provider on each call and newInstance passes it to the constructor, so the repository
 * gets whichever Context the provider supplies.
 */
package com.zenrotix.mars_pn_russia_ir.domain.logger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoggerRepository_Factory implements Factory<LoggerRepository> {
  private final Provider<Context> contextProvider;

  private LoggerRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoggerRepository get() {
    return newInstance(contextProvider.get());
  }

  public static LoggerRepository_Factory create(Provider<Context> contextProvider) {
    return new LoggerRepository_Factory(contextProvider);
  }

  public static LoggerRepository newInstance(Context context) {
    return new LoggerRepository(context);
  }
}
