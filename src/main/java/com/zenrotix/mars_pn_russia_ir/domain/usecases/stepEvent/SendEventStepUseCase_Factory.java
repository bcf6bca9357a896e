/*
 * Creates a new SendEventStepUseCase on every get call from the one event repository provider
 * passed to create.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent;

import com.zenrotix.mars_pn_russia_ir.domain.EventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendEventStepUseCase_Factory implements Factory<SendEventStepUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private SendEventStepUseCase_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public SendEventStepUseCase get() {
    // The provider is read on each call, so any reuse of the repository is decided by the
    // provider.
    return newInstance(eventRepositoryProvider.get());
  }

  public static SendEventStepUseCase_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new SendEventStepUseCase_Factory(eventRepositoryProvider);
  }

  public static SendEventStepUseCase newInstance(EventRepository eventRepository) {
    return new SendEventStepUseCase(eventRepository);
  }
}
