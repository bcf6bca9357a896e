/*
 * Passes the Context and WorkerParameters of each worker run to PeriodicUpdateWorkers_Factory,
 * which builds the worker and injects its other dependencies.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import android.content.Context;

import androidx.work.WorkerParameters;

public final class PeriodicUpdateWorkers_AssistedFactory_Impl implements PeriodicUpdateWorkers_AssistedFactory {
  private final PeriodicUpdateWorkers_Factory delegateFactory;

  PeriodicUpdateWorkers_AssistedFactory_Impl(PeriodicUpdateWorkers_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeriodicUpdateWorkers create(Context context, WorkerParameters params) {
    return delegateFactory.get(context, params);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get() on the returned Provider yields
   * that same object.
   */
  public static Provider create(
      PeriodicUpdateWorkers_Factory delegateFactory) {
    return InstanceFactory.create(new PeriodicUpdateWorkers_AssistedFactory_Impl(delegateFactory));
  }
}
