/*
 * Declares the single creation step for SendFeedBackWorker, which takes the Context and
 * WorkerParameters known only when a worker is requested.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * The {@link androidx.hilt.work.WorkerAssistedFactory} for {@link SendFeedBackWorker}.
 */
public interface SendFeedBackWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
