package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;

import rk.z_2;

import vi.c_2;
import vi.g_2;
import vi.h_2;

/**
 * Builds the ServerApi from the client that clientProvider yields.
 */
public final class NetworkModule_ProvidesRetrofitFactory implements c_2 {
  private final h_2 clientProvider;

  private NetworkModule_ProvidesRetrofitFactory(h_2 clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ServerApi get() {
    return providesRetrofit((z_2) clientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(h_2 clientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(clientProvider);
  }

  /**
   * The return is a ServerApi made by NetworkModule from the given client, whatever the method
   * name says.
   */
  public static ServerApi providesRetrofit(z_2 client) {
    return (ServerApi) g_2.d(NetworkModule.INSTANCE.providesRetrofit(client));
  }
}
