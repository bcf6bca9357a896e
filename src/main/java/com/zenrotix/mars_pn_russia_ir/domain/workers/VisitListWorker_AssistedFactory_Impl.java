package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;

/**
 * Holds only its delegate and forwards every create call to that one VisitListWorker_Factory.
 */
public final class VisitListWorker_AssistedFactory_Impl implements VisitListWorker_AssistedFactory {
  private final VisitListWorker_Factory delegateFactory;

  VisitListWorker_AssistedFactory_Impl(VisitListWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VisitListWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  /**
   * Both static methods wrap a new instance with d_2.a. They differ only in the declared return
   * type.
   */
  public static h_2 createFactoryProvider(
      VisitListWorker_Factory delegateFactory) {
    return d_2.a(new VisitListWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static wi.a_2 create(
      VisitListWorker_Factory delegateFactory) {
    return d_2.a(new VisitListWorker_AssistedFactory_Impl(delegateFactory));
  }
}
