package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.w_2;

import x6.b_2;

/**
 * Implementations return SendFeedbackProductReasonMWCWorker, which therefore must be a subtype of
 * w_2.
 */
public interface SendFeedbackProductReasonMWCWorker_AssistedFactory extends b_2 {
  @Override
  w_2 create(Context context, WorkerParameters parameters);
}
