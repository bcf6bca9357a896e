package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import yh.d_2;
import yh.h_2;

/**
 * Forwards to the delegate, which adds the remaining dependencies to the passed context and
 * parameters.
 */
public final class SendDeviceInformationLogWorker_AssistedFactory_Impl implements SendDeviceInformationLogWorker_AssistedFactory {
  private final SendDeviceInformationLogWorker_Factory delegateFactory;

  SendDeviceInformationLogWorker_AssistedFactory_Impl(
      SendDeviceInformationLogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendDeviceInformationLogWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * This method and create below build the same wrapper through d_2.a and differ only in declared
   * return type.
   */
  public static h_2 createFactoryProvider(
      SendDeviceInformationLogWorker_Factory delegateFactory) {
    return d_2.a(new SendDeviceInformationLogWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static zh.a_2 create(
      SendDeviceInformationLogWorker_Factory delegateFactory) {
    return d_2.a(new SendDeviceInformationLogWorker_AssistedFactory_Impl(delegateFactory));
  }
}
