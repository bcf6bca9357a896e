package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import vi.d_2;
import vi.h_2;
import wi.a_2;

/**
 * Hands the caller's context and parameters to PostEventNotificationWorker_Factory, which adds the
 * four injected dependencies.
 */
public final class PostEventNotificationWorker_AssistedFactory_Impl implements PostEventNotificationWorker_AssistedFactory {
  private final PostEventNotificationWorker_Factory delegateFactory;

  PostEventNotificationWorker_AssistedFactory_Impl(
      PostEventNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PostEventNotificationWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static h_2<PostEventNotificationWorker_AssistedFactory> createFactoryProvider(
      PostEventNotificationWorker_Factory delegateFactory) {
    // This returns the same kind of object that create below returns. Only the declared return
    // type differs.
    return d_2.a(new PostEventNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static a_2 create(PostEventNotificationWorker_Factory delegateFactory) {
    return d_2.a(new PostEventNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
