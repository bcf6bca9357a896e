/*
 * Dagger factory that builds a PermissionHelper from a Context held by a provider. create wraps
 * the provider. Each get call asks the provider for a Context and hands it to newInstance, which
 * constructs a fresh helper every time.
 */
package com.zenrotix.mars_pn_russia_ir.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
    private final Provider<Context> activityContextProvider;

    private PermissionHelper_Factory(Provider<Context> activityContextProvider) {
        this.activityContextProvider = activityContextProvider;
    }

    public static PermissionHelper_Factory create(Provider<Context> activityContextProvider) {
        return new PermissionHelper_Factory(activityContextProvider);
    }

    public static PermissionHelper newInstance(Context activityContext) {
        return new PermissionHelper(activityContext);
    }

    @Override
    public PermissionHelper get() {
        return newInstance(this.activityContextProvider.get());
    }

}
