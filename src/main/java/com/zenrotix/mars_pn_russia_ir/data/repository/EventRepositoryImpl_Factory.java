/*
 * Builds EventRepositoryImpl objects for the dependency graph from a remote and a local event data
 * source, each taken from its own provider. create wraps the two providers in a factory without
 * calling them. get pulls one value from each provider and hands them to newInstance, which calls
 * the constructor with the remote source first and the local source second.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository;

import com.zenrotix.mars_pn_russia_ir.data.local.EventLocalDataSource;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.EventRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<EventRemoteDataSource> remoteEventDataSourceProvider;

  private final Provider<EventLocalDataSource> localEventDataSourceProvider;

  private EventRepositoryImpl_Factory(Provider<EventRemoteDataSource> remoteEventDataSourceProvider,
      Provider<EventLocalDataSource> localEventDataSourceProvider) {
    this.remoteEventDataSourceProvider = remoteEventDataSourceProvider;
    this.localEventDataSourceProvider = localEventDataSourceProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Both providers are asked on every call, so whether two repositories share data sources
    // depends on those providers.
    return newInstance(remoteEventDataSourceProvider.get(), localEventDataSourceProvider.get());
  }

  public static EventRepositoryImpl_Factory create(
      Provider<EventRemoteDataSource> remoteEventDataSourceProvider,
      Provider<EventLocalDataSource> localEventDataSourceProvider) {
    return new EventRepositoryImpl_Factory(remoteEventDataSourceProvider, localEventDataSourceProvider);
  }

  public static EventRepositoryImpl newInstance(EventRemoteDataSource remoteEventDataSource,
      EventLocalDataSource localEventDataSource) {
    return new EventRepositoryImpl(remoteEventDataSource, localEventDataSource);
  }
}
