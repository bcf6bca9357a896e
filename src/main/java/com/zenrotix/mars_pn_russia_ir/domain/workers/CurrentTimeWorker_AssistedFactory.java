/*
 * Declares the contract Hilt's worker factory uses to build a CurrentTimeWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

public interface CurrentTimeWorker_AssistedFactory extends WorkerAssistedFactory {

    @Override
    ListenableWorker create(@NonNull Context context, @NonNull WorkerParameters workerParameters);
}
