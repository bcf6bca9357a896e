package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Worker-specific subtype of WorkerAssistedFactory; create keeps the ListenableWorker return type.
 */
public interface UpdateScenePeriodicWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
