/*
 * Supplies the task mapper from MapperModule.INSTANCE. Because it needs no inputs, the factory is
 * one shared object held in InstanceHolder and built on the first call to create. get still calls
 * the module on every request, with no caching here.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.mapper.TaskMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideTaskMapperFactory implements Factory<TaskMapper> {
  @Override
  public TaskMapper get() {
    return provideTaskMapper();
  }

  public static MapperModule_ProvideTaskMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskMapper provideTaskMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideTaskMapper());
  }

  private static final class InstanceHolder {
    static final MapperModule_ProvideTaskMapperFactory INSTANCE = new MapperModule_ProvideTaskMapperFactory();
  }
}
