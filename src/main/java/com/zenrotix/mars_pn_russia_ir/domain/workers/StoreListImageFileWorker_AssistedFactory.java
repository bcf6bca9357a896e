/*
 * Declares the factory that builds this worker from the Context and WorkerParameters supplied at
 * run time, typed as a WorkerAssistedFactory.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface StoreListImageFileWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(
    Context context,
    WorkerParameters workerParameters
  );
}
