/*
 * Declares the create method that PostEventNotificationWorker_AssistedFactory_Impl implements by
 * delegating the Context and WorkerParameters to PostEventNotificationWorker_Factory.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface PostEventNotificationWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
