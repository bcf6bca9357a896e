/*
 * Dagger factory for SharedPreferencesHelper. Each get() reads a Context from the stored provider
 * and builds a new helper, so nothing is cached here. The static newInstance lets generated
 * components construct the helper directly, bypassing the provider. A provider yielding a
 * non-Context value throws ClassCastException.
 */
package com.zenrotix.mars_pn_russia_ir.common.util;

import android.content.Context;

import dagger.internal.Provider;

public final class SharedPreferencesHelper_Factory implements dagger.internal.Factory {
    private final Provider appContextProvider;

    private SharedPreferencesHelper_Factory(Provider provider2) {
        this.appContextProvider = provider2;
    }

    public static SharedPreferencesHelper_Factory create(Provider provider2) {
        return new SharedPreferencesHelper_Factory(provider2);
    }

    public static SharedPreferencesHelper newInstance(Context context) {
        return new SharedPreferencesHelper(context);
    }

    @Override
    public SharedPreferencesHelper get() {
        return newInstance((Context) this.appContextProvider.get());
    }
}
