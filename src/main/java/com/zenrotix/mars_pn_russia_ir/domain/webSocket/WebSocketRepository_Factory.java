package com.zenrotix.mars_pn_russia_ir.domain.webSocket;

import vi.Factory;
import vi.Provider2;

/**
 * Each get() builds a new WebSocketRepository around whatever Provider the supplied Provider2
 * returns at that call.
 */
public final class WebSocketRepository_Factory implements Factory<WebSocketRepository> {
  private final Provider2<Provider> providerProvider;

  private WebSocketRepository_Factory(Provider2<Provider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public WebSocketRepository get() {
    return newInstance(providerProvider.get());
  }

  public static WebSocketRepository_Factory create(Provider2<Provider> providerProvider) {
    return new WebSocketRepository_Factory(providerProvider);
  }

  public static WebSocketRepository newInstance(Provider provider) {
    return new WebSocketRepository(provider);
  }
}
