/*
 * Dagger factory for ViewStyleManager. Each get() takes a Context from the provider and constructs
 * a new manager, so no instance is reused. The static newInstance lets generated components
 * construct a manager directly. A provider yielding a non-Context value throws ClassCastException.
 */
package com.zenrotix.mars_pn_russia_ir.common.util;

import android.content.Context;

import dagger.internal.Provider;

public final class ViewStyleManager_Factory implements dagger.internal.Factory {
    private final Provider contextProvider;

    private ViewStyleManager_Factory(Provider provider2) {
        this.contextProvider = provider2;
    }

    public static ViewStyleManager_Factory create(Provider provider2) {
        return new ViewStyleManager_Factory(provider2);
    }

    public static ViewStyleManager newInstance(Context context) {
        return new ViewStyleManager(context);
    }

    @Override
    public ViewStyleManager get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
