/*
 * Produces a PostEventNotificationWorker for each Context and WorkerParameters pair by delegating
 * to PostEventNotificationWorker_Factory, which fills in the remaining constructor arguments from
 * its providers. createFactoryProvider returns a typed provider and create returns a raw
 * javax.inject.Provider. Both wrap one new instance in InstanceFactory, so every lookup returns
 * that same factory object.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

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

  public static Provider<PostEventNotificationWorker_AssistedFactory> createFactoryProvider(
      PostEventNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostEventNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(PostEventNotificationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PostEventNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
