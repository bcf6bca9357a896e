package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;

/**
 * Forwards every create() to SendNewTaskWorker_Factory, which supplies the remaining dependencies
 * from its providers.
 */
public final class SendNewTaskWorker_AssistedFactory_Impl implements SendNewTaskWorker_AssistedFactory {
  private final SendNewTaskWorker_Factory delegateFactory;

  SendNewTaskWorker_AssistedFactory_Impl(SendNewTaskWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendNewTaskWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  /**
   * This and createFactoryProvider each wrap a new Impl and differ only in their declared return
   * type.
   */
  public static wi.a_2<SendNewTaskWorker_AssistedFactory> create(
      SendNewTaskWorker_Factory delegateFactory) {
    return d_2.a(new SendNewTaskWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static h_2<SendNewTaskWorker_AssistedFactory> createFactoryProvider(
      SendNewTaskWorker_Factory delegateFactory) {
    return d_2.a(new SendNewTaskWorker_AssistedFactory_Impl(delegateFactory));
  }
}
