/*
 * Declares the factory type for DeletePhotoWorker, which takes the Context and WorkerParameters at
 * run time and returns a ListenableWorker.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface DeletePhotoWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParameters);
}
