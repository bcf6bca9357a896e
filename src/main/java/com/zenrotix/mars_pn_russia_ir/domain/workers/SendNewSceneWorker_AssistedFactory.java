/*
 * Lets Hilt request a SendNewSceneWorker with only the run-time Context and WorkerParameters;
 * every other dependency is supplied behind this interface.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Narrows WorkerAssistedFactory's create to Context and WorkerParameters only.
 */
public interface SendNewSceneWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
