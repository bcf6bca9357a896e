package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;
import wi.a_2;

/**
 * Forwards create to the delegate factory, which supplies every other dependency.
 */
public final class SendFeedbackProductReasonPNWorker_AssistedFactory_Impl implements SendFeedbackProductReasonPNWorker_AssistedFactory {
  private final SendFeedbackProductReasonPNWorker_Factory delegateFactory;

  SendFeedbackProductReasonPNWorker_AssistedFactory_Impl(
      SendFeedbackProductReasonPNWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendFeedbackProductReasonPNWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap the same kind of instance through d_2.a and differ only in their
   * declared return type.
   */
  public static h_2 createFactoryProvider(
      SendFeedbackProductReasonPNWorker_Factory delegateFactory) {
    return d_2.a(new SendFeedbackProductReasonPNWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static a_2 create(
      SendFeedbackProductReasonPNWorker_Factory delegateFactory) {
    return d_2.a(new SendFeedbackProductReasonPNWorker_AssistedFactory_Impl(delegateFactory));
  }
}
