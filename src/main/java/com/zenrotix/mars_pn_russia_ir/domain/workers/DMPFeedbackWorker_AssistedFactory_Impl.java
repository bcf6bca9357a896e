/*
 * Implements the DMPFeedbackWorker assisted factory by passing each create() call, with its
 * Context and WorkerParameters, to a DMPFeedbackWorker_Factory. That factory fills in the injected
 * dependencies. Both static methods wrap one new instance in an InstanceFactory, so the returned
 * provider keeps handing back that same object. The two methods differ only in whether they return
 * Dagger's internal Provider type or the javax.inject one.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class DMPFeedbackWorker_AssistedFactory_Impl implements DMPFeedbackWorker_AssistedFactory {
  private final DMPFeedbackWorker_Factory delegateFactory;

  DMPFeedbackWorker_AssistedFactory_Impl(DMPFeedbackWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DMPFeedbackWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  public static dagger.internal.Provider<DMPFeedbackWorker_AssistedFactory> createFactoryProvider(
      DMPFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DMPFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<DMPFeedbackWorker_AssistedFactory> create(
      DMPFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DMPFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }
}
