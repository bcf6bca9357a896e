package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.w_2;

import x6.b_2;

/**
 * Only Context and WorkerParameters are passed in; the implementation supplies the logger.
 */
public interface UploadLogFileWorker_AssistedFactory extends b_2 {
  @Override
  w_2 create(Context appContext, WorkerParameters workerParams);
}
