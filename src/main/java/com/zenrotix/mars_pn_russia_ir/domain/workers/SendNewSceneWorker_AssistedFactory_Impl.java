package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;
import wi.a_2;

/**
 * Forwards create to the delegate factory, which fills in the other nine dependencies.
 */
public final class SendNewSceneWorker_AssistedFactory_Impl implements SendNewSceneWorker_AssistedFactory {
  private final SendNewSceneWorker_Factory delegateFactory;

  SendNewSceneWorker_AssistedFactory_Impl(SendNewSceneWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendNewSceneWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  /**
   * Both static methods wrap the same kind of instance through d_2.a and differ only in their
   * declared return type.
   */
  public static h_2 createFactoryProvider(
      SendNewSceneWorker_Factory delegateFactory) {
    return d_2.a(new SendNewSceneWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static a_2 create(
      SendNewSceneWorker_Factory delegateFactory) {
    return d_2.a(new SendNewSceneWorker_AssistedFactory_Impl(delegateFactory));
  }
}
