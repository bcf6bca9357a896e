/*
 * Supplies WebSocketRepository instances whose only dependency is the webSocket Provider object.
 * create() keeps the Dagger provider, and get() and newInstance share the single constructor call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.webSocket;

import dagger.internal.Factory;

/**
 * Each get() builds a new WebSocketRepository around whatever Provider the supplied provider
 * returns at that call.
 */
public final class WebSocketRepository_Factory implements Factory<WebSocketRepository> {
  /**
   * In this package an unqualified Provider is the webSocket class, so the Dagger provider type is
   * spelled out in full.
   */
  private final dagger.internal.Provider<Provider> providerProvider;

  private WebSocketRepository_Factory(dagger.internal.Provider<Provider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public WebSocketRepository get() {
    return newInstance(providerProvider.get());
  }

  public static WebSocketRepository_Factory create(dagger.internal.Provider<Provider> providerProvider) {
    return new WebSocketRepository_Factory(providerProvider);
  }

  public static WebSocketRepository newInstance(Provider provider) {
    return new WebSocketRepository(provider);
  }
}
