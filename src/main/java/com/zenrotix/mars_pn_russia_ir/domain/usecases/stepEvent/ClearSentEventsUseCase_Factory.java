/*
 * Supplies ClearSentEventsUseCase objects to Dagger by resolving an event repository provider and
 * a logger repository provider on each get call. It then builds a new use case from them through
 * newInstance. The create method is the only public way to make the factory.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent;

import com.zenrotix.mars_pn_russia_ir.domain.EventRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearSentEventsUseCase_Factory implements Factory<ClearSentEventsUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private ClearSentEventsUseCase_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public ClearSentEventsUseCase get() {
    // The event repository provider is resolved before the logger provider, and neither result is
    // cached here.
    return newInstance(eventRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static ClearSentEventsUseCase_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new ClearSentEventsUseCase_Factory(eventRepositoryProvider, loggerRepositoryProvider);
  }

  public static ClearSentEventsUseCase newInstance(EventRepository eventRepository,
      LoggerRepository loggerRepository) {
    return new ClearSentEventsUseCase(eventRepository, loggerRepository);
  }
}
