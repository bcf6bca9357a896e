/*
 * Supplies a SceneTemplateMapper from MapperModule. It needs no dependencies, so the factory has
 * no state and one shared instance serves every create() call.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneTemplateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideSceneTemplateMapperFactory implements Factory {
  @Override
  public SceneTemplateMapper get() {
    return provideSceneTemplateMapper();
  }

  public static MapperModule_ProvideSceneTemplateMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SceneTemplateMapper provideSceneTemplateMapper() {
    // Throws NullPointerException if the module returns null, and goes back to the module on each
    // call rather than caching.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideSceneTemplateMapper());
  }

  private static final class InstanceHolder {
    static final MapperModule_ProvideSceneTemplateMapperFactory INSTANCE = new MapperModule_ProvideSceneTemplateMapperFactory();
  }
}
