package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.w_2;

import x6.b_2;

/**
 * Narrows b_2's create to the two values known only at run time.
 */
public interface SendFeedbackProductReasonPNWorker_AssistedFactory extends b_2 {
  @Override
  w_2 create(Context context, WorkerParameters workerParams);
}
