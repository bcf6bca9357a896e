/*
 * Supplies a SubSceneMapper from MapperModule, and rejects a null result with
 * NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideSubSceneMapperFactory implements Factory {
  @Override
  public SubSceneMapper get() {
    return provideSubSceneMapper();
  }

  /**
   * Returns the same lazily created instance each time; the factory has no fields, so one copy can
   * be shared.
   */
  public static MapperModule_ProvideSubSceneMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubSceneMapper provideSubSceneMapper() {
    // Each call goes back to the module; nothing is cached here.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideSubSceneMapper());
  }

  private static final class InstanceHolder {
    static final MapperModule_ProvideSubSceneMapperFactory INSTANCE = new MapperModule_ProvideSubSceneMapperFactory();
  }
}
