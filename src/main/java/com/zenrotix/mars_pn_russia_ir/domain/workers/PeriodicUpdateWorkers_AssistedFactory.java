/*
 * Gives PeriodicUpdateWorkers its own WorkerAssistedFactory subtype so that a binding can target
 * this worker; create still returns ListenableWorker.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface PeriodicUpdateWorkers_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
