/*
 * Supplies StoreMapper objects to the injection graph, holding a provider of SceneTemplateMapper
 * and resolving it only when get is called.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreMapper_Factory implements Factory<StoreMapper> {
  private final Provider<SceneTemplateMapper> sceneMapperProvider;

  private StoreMapper_Factory(Provider<SceneTemplateMapper> sceneMapperProvider) {
    this.sceneMapperProvider = sceneMapperProvider;
  }

  public static StoreMapper_Factory create(Provider<SceneTemplateMapper> sceneMapperProvider) {
    return new StoreMapper_Factory(sceneMapperProvider);
  }

  /**
   * A static entry point that skips the provider, for callers that already hold a
   * SceneTemplateMapper.
   */
  public static StoreMapper newInstance(SceneTemplateMapper sceneMapper) {
    return new StoreMapper(sceneMapper);
  }

  @Override
  public StoreMapper get() {
    return newInstance(sceneMapperProvider.get());
  }
}
