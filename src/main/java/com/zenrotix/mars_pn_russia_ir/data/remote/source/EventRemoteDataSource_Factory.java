/*
 * Produces EventRemoteDataSource instances backed by the server API. create stores a ServerApi
 * provider, and get resolves it and hands the result to newInstance.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.source;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventRemoteDataSource_Factory implements Factory<EventRemoteDataSource> {
  private final Provider<ServerApi> serverApiProvider;

  private EventRemoteDataSource_Factory(Provider<ServerApi> serverApiProvider) {
    this.serverApiProvider = serverApiProvider;
  }

  public static EventRemoteDataSource_Factory create(Provider<ServerApi> serverApiProvider) {
    return new EventRemoteDataSource_Factory(serverApiProvider);
  }

  public static EventRemoteDataSource newInstance(ServerApi serverApi) {
    return new EventRemoteDataSource(serverApi);
  }

  @Override
  public EventRemoteDataSource get() {
    // The API provider is queried on every call, and a fresh data source is built each time
    // because nothing is stored.
    return newInstance(serverApiProvider.get());
  }
}
