package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;
import wi.a_2;

/**
 * Forwards each create call to delegateFactory.get, passing the caller's context and parameters
 * unchanged.
 */
public final class SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl implements SendFeedbackProductReasonMWCWorker_AssistedFactory {
  private final SendFeedbackProductReasonMWCWorker_Factory delegateFactory;

  SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl(
      SendFeedbackProductReasonMWCWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendFeedbackProductReasonMWCWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap a new Impl around the same delegateFactory. They differ only in
   * declared return type, h_2 versus a_2.
   */
  public static h_2 createFactoryProvider(
      SendFeedbackProductReasonMWCWorker_Factory delegateFactory) {
    return d_2.a(new SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static a_2 create(
      SendFeedbackProductReasonMWCWorker_Factory delegateFactory) {
    return d_2.a(new SendFeedbackProductReasonMWCWorker_AssistedFactory_Impl(delegateFactory));
  }
}
