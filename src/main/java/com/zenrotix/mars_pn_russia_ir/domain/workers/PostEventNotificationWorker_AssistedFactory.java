package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.w_2;

import x6.b_2;

/**
 * Creation contract for PostEventNotificationWorker; its implementation returns the concrete
 * worker type.
 */
public interface PostEventNotificationWorker_AssistedFactory extends b_2 {
  @Override
  w_2 create(Context appContext, WorkerParameters workerParams);
}
