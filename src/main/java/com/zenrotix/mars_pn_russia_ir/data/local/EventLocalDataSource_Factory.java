/*
 * Builds EventLocalDataSource objects for dependency injection. create wraps a provider of the
 * event notification DAO, and each get call asks that provider for a DAO and hands it to
 * newInstance, which calls the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.data.local;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.EventNotificationDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventLocalDataSource_Factory implements Factory<EventLocalDataSource> {
  private final Provider<EventNotificationDao> eventDaoProvider;

  private EventLocalDataSource_Factory(Provider<EventNotificationDao> eventDaoProvider) {
    this.eventDaoProvider = eventDaoProvider;
  }

  public static EventLocalDataSource_Factory create(Provider<EventNotificationDao> eventDaoProvider) {
    return new EventLocalDataSource_Factory(eventDaoProvider);
  }

  public static EventLocalDataSource newInstance(EventNotificationDao eventDao) {
    return new EventLocalDataSource(eventDao);
  }

  @Override
  public EventLocalDataSource get() {
    // Nothing is cached here, so every call constructs a new data source.
    return newInstance(eventDaoProvider.get());
  }
}
