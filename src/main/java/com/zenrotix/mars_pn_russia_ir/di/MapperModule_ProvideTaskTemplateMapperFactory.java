/*
 * Supplies the task template mapper by calling MapperModule.INSTANCE on each get, with a null
 * result turned into NullPointerException.
 */
package com.zenrotix.mars_pn_russia_ir.di;

import com.zenrotix.mars_pn_russia_ir.data.mapper.TaskTemplateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperModule_ProvideTaskTemplateMapperFactory implements Factory<TaskTemplateMapper> {
  @Override
  public TaskTemplateMapper get() {
    return provideTaskTemplateMapper();
  }

  public static MapperModule_ProvideTaskTemplateMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskTemplateMapper provideTaskTemplateMapper() {
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideTaskTemplateMapper());
  }

  /**
   * The holder is loaded only when create first touches it, so the single factory is built lazily
   * and once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    static final MapperModule_ProvideTaskTemplateMapperFactory INSTANCE = new MapperModule_ProvideTaskTemplateMapperFactory();
  }
}
