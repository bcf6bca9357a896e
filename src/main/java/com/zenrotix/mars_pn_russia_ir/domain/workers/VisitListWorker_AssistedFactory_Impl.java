/*
 * Passes each create call to VisitListWorker_Factory, which builds the worker and then fills its
 * fields. The static methods wrap a new implementation around the given factory with
 * InstanceFactory.create, so the result can be supplied wherever a provider is expected.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VisitListWorker_AssistedFactory_Impl implements VisitListWorker_AssistedFactory {
  private final VisitListWorker_Factory delegateFactory;

  VisitListWorker_AssistedFactory_Impl(VisitListWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VisitListWorker create(Context appContext, WorkerParameters workerParams) {
    // The declared return narrows to VisitListWorker, which matches what the delegate's get
    // returns.
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods wrap a new instance with InstanceFactory.create. They differ only in the declared return
   * type.
   */
  public static Provider createFactoryProvider(
      VisitListWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VisitListWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      VisitListWorker_Factory delegateFactory) {
    return InstanceFactory.create(new VisitListWorker_AssistedFactory_Impl(delegateFactory));
  }
}
