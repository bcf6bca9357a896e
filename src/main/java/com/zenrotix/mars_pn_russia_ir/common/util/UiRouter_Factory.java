/*
 * Dagger factory for UiRouter. Each get() asks the provider for a NavController and wraps it in a
 * new router, so no instance is reused. The static newInstance lets generated components construct
 * a router directly. A non-NavController value throws ClassCastException.
 */
package com.zenrotix.mars_pn_russia_ir.common.util;

import androidx.navigation.NavController;

import dagger.internal.Provider;

public final class UiRouter_Factory implements dagger.internal.Factory {
    private final Provider navControllerProvider;

    private UiRouter_Factory(Provider provider2) {
        this.navControllerProvider = provider2;
    }

    public static UiRouter_Factory create(Provider provider2) {
        return new UiRouter_Factory(provider2);
    }

    public static UiRouter newInstance(NavController navController) {
        return new UiRouter(navController);
    }

    @Override
    public UiRouter get() {
        return newInstance((NavController) this.navControllerProvider.get());
    }
}
