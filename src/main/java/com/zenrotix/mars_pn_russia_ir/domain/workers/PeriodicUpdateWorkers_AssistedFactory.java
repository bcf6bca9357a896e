package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Worker-specific c_2 subtype; create returns ListenableWorker, and implementations may narrow it.
 */
public interface PeriodicUpdateWorkers_AssistedFactory extends r0.c_2 {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
