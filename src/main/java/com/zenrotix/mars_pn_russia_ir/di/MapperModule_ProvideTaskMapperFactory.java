package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.mapper.TaskMapper;

import vi.c_2;
import vi.g_2;

/**
 * Needs no inputs, so create() always hands out one shared factory. Each get() still asks
 * MapperModule.INSTANCE again.
 */
public final class MapperModule_ProvideTaskMapperFactory implements c_2<TaskMapper> {
  @Override
  public TaskMapper get() {
    return provideTaskMapper();
  }

  public static MapperModule_ProvideTaskMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskMapper provideTaskMapper() {
    return g_2.d(MapperModule.INSTANCE.provideTaskMapper());
  }

  /**
   * The shared instance is created when create() first touches this holder, and class
   * initialization runs it only once.
   */
  private static final class InstanceHolder {
    static final MapperModule_ProvideTaskMapperFactory INSTANCE = new MapperModule_ProvideTaskMapperFactory();
  }
}
