/*
 * Supplies the ServerApi, which NetworkModule builds on top of the OkHttpClient from the held
 * provider, and rejects a null result with NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory {
  private final Provider clientProvider;

  private NetworkModule_ProvidesRetrofitFactory(Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ServerApi get() {
    // The client is fetched on every call, so whether ServerApi instances share one client depends
    // on what the provider returns.
    return providesRetrofit((OkHttpClient) clientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(Provider clientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(clientProvider);
  }

  public static ServerApi providesRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesRetrofit(client));
  }
}
