/*
 * Builds CurrentTimeWorker instances: get delegates to the static newInstance, which calls the
 * constructor with the given context and parameters, so each call produces a fresh worker. create
 * returns a new factory, which holds no state.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

public final class CurrentTimeWorker_Factory {
    public CurrentTimeWorker_Factory() {
    }

    public CurrentTimeWorker get(@NonNull final Context context, @NonNull final
    WorkerParameters workerParameters) {
        return newInstance(context, workerParameters);
    }

    public static CurrentTimeWorker_Factory create() {
        return new CurrentTimeWorker_Factory();
    }

    public static CurrentTimeWorker newInstance(
            Context ctx, WorkerParameters params) {
        return new CurrentTimeWorker(ctx, params);
    }
}
