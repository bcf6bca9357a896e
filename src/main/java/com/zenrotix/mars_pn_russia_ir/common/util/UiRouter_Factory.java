package com.zenrotix.mars_pn_russia_ir.common.util;

import g7.h0_2;

import vi.h_2;

/**
 * Every get() builds a new UiRouter around whatever the provider returns at that moment.
 */
public final class UiRouter_Factory implements vi.c_2 {
    private final h_2 navControllerProvider;

    private UiRouter_Factory(h_2 provider2) {
        this.navControllerProvider = provider2;
    }

    public static UiRouter_Factory create(h_2 provider2) {
        return new UiRouter_Factory(provider2);
    }

    /**
     * This lets callers construct a UiRouter directly, without going through a factory instance.
     */
    public static UiRouter newInstance(h0_2 navController) {
        return new UiRouter(navController);
    }

    @Override
    public UiRouter get() {
        return newInstance((h0_2) this.navControllerProvider.get());
    }
}
