/*
 * Supplies a SceneMapper from MapperModule with no inputs; create() returns one shared factory
 * instance instead of building a new one.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.mapper.SceneMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideSceneMapperFactory implements Factory {
  @Override
  public SceneMapper get() {
    return provideSceneMapper();
  }

  public static MapperModule_ProvideSceneMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SceneMapper provideSceneMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideSceneMapper());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised the first time create() reads it, and JVM class
     * initialisation makes that one-time and thread-safe.
     */
    static final MapperModule_ProvideSceneMapperFactory INSTANCE = new MapperModule_ProvideSceneMapperFactory();
  }
}
