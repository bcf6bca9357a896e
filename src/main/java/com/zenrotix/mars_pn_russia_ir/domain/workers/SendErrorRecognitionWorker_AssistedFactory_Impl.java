/*
 * Presents SendErrorRecognitionWorker_Factory as a SendErrorRecognitionWorker_AssistedFactory.
 * create passes the Context and WorkerParameters through to the delegate, which builds the worker
 * and injects its nine fields. createFactoryProvider and create both wrap a new adapter around the
 * given delegate and differ only in the declared Provider type they return.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendErrorRecognitionWorker_AssistedFactory_Impl implements SendErrorRecognitionWorker_AssistedFactory {
  private final SendErrorRecognitionWorker_Factory delegateFactory;

  /**
   * Package-private, so outside the package only the static methods produce an instance.
   */
  SendErrorRecognitionWorker_AssistedFactory_Impl(SendErrorRecognitionWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendErrorRecognitionWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider createFactoryProvider(
      SendErrorRecognitionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendErrorRecognitionWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      SendErrorRecognitionWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendErrorRecognitionWorker_AssistedFactory_Impl(delegateFactory));
  }
}
