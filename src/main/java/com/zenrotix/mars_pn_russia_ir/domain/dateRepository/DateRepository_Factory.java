/*
 * Dagger factory for DateRepository, which takes no dependencies: create returns one shared
 * factory, while each get call builds a new DateRepository.
 */
package com.zenrotix.mars_pn_russia_ir.domain.dateRepository;

import dagger.internal.Factory;

public final class DateRepository_Factory implements Factory {

    /**
     * The holder class defers building the shared factory until create first touches it, and class
     * initialization runs that only once.
     */
    private static final class InstanceHolder {
        static final DateRepository_Factory INSTANCE = new DateRepository_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public DateRepository get() {
        return newInstance();
    }

    public static DateRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DateRepository newInstance() {
        return new DateRepository();
    }
}
