package com.zenrotix.mars_pn_russia_ir.domain.actionCard;

import vi.c_2;
import vi.h_2;

/**
 * Builds a new ActionCardsInteractor on every get(); this factory caches nothing.
 */
public final class ActionCardsInteractor_Factory implements c_2 {
    private final h_2 buildCardsProvider;

    private ActionCardsInteractor_Factory(h_2 provider) {
        this.buildCardsProvider = provider;
    }

    @Override
    public ActionCardsInteractor get() {
        // An unchecked cast: a provider of the wrong type fails here with ClassCastException, not
        // when the factory is created.
        return newInstance((BuildActionCardUiUseCase) buildCardsProvider.get());
    }

    public static ActionCardsInteractor_Factory create(h_2 provider) {
        return new ActionCardsInteractor_Factory(provider);
    }

    public static ActionCardsInteractor newInstance(BuildActionCardUiUseCase buildActionCardUiUseCase) {
        return new ActionCardsInteractor(buildActionCardUiUseCase);
    }
}
