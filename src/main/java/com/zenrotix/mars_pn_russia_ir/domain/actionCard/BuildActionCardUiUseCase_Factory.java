/*
 * Dagger factory for BuildActionCardUiUseCase that holds three providers: a map from ActionType to
 * ActionCardSpec, a StringHolder and a LoggerRepository. Each get call reads all three providers
 * again and hands the results to newInstance, which calls the constructor directly, so nothing is
 * cached here.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildActionCardUiUseCase_Factory implements Factory {
    private final Provider specMapProvider;
    private final Provider stringHolderProvider;
    private final Provider loggerRepositoryProvider;

    /**
     * The providers are taken by position, so create must receive them in the same order: spec
     * map, string holder, then logger.
     */
    private BuildActionCardUiUseCase_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.specMapProvider = provider;
        this.stringHolderProvider = provider2;
        this.loggerRepositoryProvider = provider3;
    }

    @Override
    public BuildActionCardUiUseCase get() {
        // The cast to raw Map always succeeds for any map, so wrong key or value types are not
        // caught here but only where the entries are used.
        return newInstance((Map) specMapProvider.get(), (StringHolder) stringHolderProvider.get(), (LoggerRepository) loggerRepositoryProvider.get());
    }

    public static BuildActionCardUiUseCase_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new BuildActionCardUiUseCase_Factory(provider, provider2, provider3);
    }

    public static BuildActionCardUiUseCase newInstance(Map<ActionType, ActionCardSpec> map, StringHolder stringHolder, LoggerRepository loggerRepository) {
        return new BuildActionCardUiUseCase(map, stringHolder, loggerRepository);
    }
}
