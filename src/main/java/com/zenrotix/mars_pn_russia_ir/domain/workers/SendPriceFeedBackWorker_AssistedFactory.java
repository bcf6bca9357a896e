package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import assisted.AssistedFactory;

/**
 * Lets the worker be built from a runtime Context and WorkerParameters only.
 */
public interface SendPriceFeedBackWorker_AssistedFactory extends AssistedFactory {
  @Override
  ListenableWorker create(
    Context context,
    WorkerParameters workerParameters
  );
}
