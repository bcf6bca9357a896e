package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;
import wi.a_2;

/**
 * Context and parameters arrive with each call. Every other dependency comes from delegateFactory.
 */
public final class SendDMPInfoWorker_AssistedFactory_Impl implements SendDMPInfoWorker_AssistedFactory {
  private final SendDMPInfoWorker_Factory delegateFactory;

  SendDMPInfoWorker_AssistedFactory_Impl(SendDMPInfoWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendDMPInfoWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap a new Impl around the same delegateFactory. They differ only in
   * declared return type, h_2 versus a_2.
   */
  public static h_2 createFactoryProvider(
      SendDMPInfoWorker_Factory delegateFactory) {
    return d_2.a(new SendDMPInfoWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static a_2 create(
      SendDMPInfoWorker_Factory delegateFactory) {
    return d_2.a(new SendDMPInfoWorker_AssistedFactory_Impl(delegateFactory));
  }
}
