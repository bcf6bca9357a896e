/*
 * Implements the assisted factory by forwarding each create call to a CurrentTimeWorker_Factory,
 * which builds a new worker. The static create wraps one such implementation in a Dagger
 * InstanceFactory, a Provider that returns that same instance on every get.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CurrentTimeWorker_AssistedFactory_Impl
        implements CurrentTimeWorker_AssistedFactory {
    private final CurrentTimeWorker_Factory delegateFactory;

    CurrentTimeWorker_AssistedFactory_Impl(CurrentTimeWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CurrentTimeWorker create(
            @NonNull final Context context, @NonNull final WorkerParameters workerParameters) {
        // Nothing is cached, so every call gives a new worker.
        return delegateFactory.get(context, workerParameters);
    }

    public static Provider<CurrentTimeWorker_AssistedFactory> create(
            CurrentTimeWorker_Factory delegateFactory) {
        return InstanceFactory.create(new CurrentTimeWorker_AssistedFactory_Impl(delegateFactory));
    }
}
