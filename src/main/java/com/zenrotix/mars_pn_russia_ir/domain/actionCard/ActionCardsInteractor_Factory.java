/*
 * Dagger factory that builds an ActionCardsInteractor: create wraps a single provider, and each
 * get call pulls a BuildActionCardUiUseCase from it and passes it to newInstance, so every call
 * yields a new interactor.
 */
package com.zenrotix.mars_pn_russia_ir.domain.actionCard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionCardsInteractor_Factory implements Factory {
    private final Provider buildCardsProvider;

    private ActionCardsInteractor_Factory(Provider provider) {
        this.buildCardsProvider = provider;
    }

    @Override
    public ActionCardsInteractor get() {
        // The cast is unchecked, so a provider of another type fails here with ClassCastException.
        return newInstance((BuildActionCardUiUseCase) buildCardsProvider.get());
    }

    public static ActionCardsInteractor_Factory create(Provider provider) {
        return new ActionCardsInteractor_Factory(provider);
    }

    public static ActionCardsInteractor newInstance(BuildActionCardUiUseCase buildActionCardUiUseCase) {
        return new ActionCardsInteractor(buildActionCardUiUseCase);
    }
}
