package com.zenrotix.mars_pn_russia_ir.domain.periodicWorkers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import r0.c_2;

/**
 * Worker-specific subtype of c_2; create keeps the ListenableWorker return type.
 */
public interface UpdateScenePeriodicWorker_AssistedFactory extends c_2 {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
