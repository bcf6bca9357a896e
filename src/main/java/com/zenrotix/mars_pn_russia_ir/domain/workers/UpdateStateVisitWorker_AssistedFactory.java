/*
 * Declares the factory that makes this worker from the run-time Context and WorkerParameters,
 * typed as a WorkerAssistedFactory.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UpdateStateVisitWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(
    Context context,
    WorkerParameters workerParameters
  );
}
