/*
 * Supplies SceneCloneService, which has no dependencies, so get just calls newInstance and builds
 * a new service on each call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class SceneCloneService_Factory implements Factory<SceneCloneService> {
  @Override
  public SceneCloneService get() {
    return newInstance();
  }

  public static SceneCloneService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SceneCloneService newInstance() {
    return new SceneCloneService();
  }

  // Nested holder class: the JVM creates the shared factory once, the first time create touches
  // this class.
  private static final class InstanceHolder {
    static final SceneCloneService_Factory INSTANCE = new SceneCloneService_Factory();
  }
}
