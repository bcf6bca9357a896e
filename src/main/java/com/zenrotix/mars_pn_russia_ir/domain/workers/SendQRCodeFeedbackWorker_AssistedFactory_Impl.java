/*
 * Implements the QR code feedback worker's assisted factory by passing the Context and
 * WorkerParameters to SendQRCodeFeedbackWorker_Factory, which supplies the remaining dependencies.
 * The constructor is package-private, so outside code gets an instance only through the static
 * methods. Each of them wraps a new implementation in InstanceFactory, and the resulting provider
 * returns that one object every time.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SendQRCodeFeedbackWorker_AssistedFactory_Impl implements SendQRCodeFeedbackWorker_AssistedFactory {
  private final SendQRCodeFeedbackWorker_Factory delegateFactory;

  SendQRCodeFeedbackWorker_AssistedFactory_Impl(
      SendQRCodeFeedbackWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendQRCodeFeedbackWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static javax.inject.Provider<SendQRCodeFeedbackWorker_AssistedFactory> create(
      SendQRCodeFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendQRCodeFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static Provider<SendQRCodeFeedbackWorker_AssistedFactory> createFactoryProvider(
      SendQRCodeFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendQRCodeFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }
}
