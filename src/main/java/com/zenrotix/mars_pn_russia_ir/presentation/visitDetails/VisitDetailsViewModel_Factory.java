/*
 * Builds a VisitDetailsViewModel from nine providers, one for each constructor argument. create
 * stores the providers. Each get call pulls a value from every provider, casts it to the expected
 * type and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * whether dependencies are shared across ViewModels depends entirely on each provider.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.ActionCardsInteractor;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository.VisitDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory is used raw, so get returning VisitDetailsViewModel is a covariant override of a method
 * that returns Object.
 */
public final class VisitDetailsViewModel_Factory implements Factory {
    /**
     * The providers are raw, so each get returns Object and is cast in get(). A binding of the
     * wrong type fails with ClassCastException only when a ViewModel is created, not when the
     * factory is built.
     */
    private final Provider repositoryProvider;

    private final Provider getUniquePhotoCountUseCaseProvider;

    private final Provider checkIsaOsaReasonsFilledProvider;

    private final Provider stringHolderProvider;

    private final Provider cardsInteractorProvider;

    private final Provider sortScenesRepositoryProvider;

    private final Provider loggerRepositoryProvider;

    private final Provider ioDispatcherProvider;

    private final Provider defaultDispatcherProvider;

    /**
     * Instances come only from create(). All providers share type Provider, so their order must match
     * newInstance. A swap compiles and is only caught by a cast in get().
     */
    private VisitDetailsViewModel_Factory(Provider repositoryProvider, Provider getUniquePhotoCountUseCaseProvider, Provider checkIsaOsaReasonsFilledProvider, Provider stringHolderProvider, Provider cardsInteractorProvider, Provider sortScenesRepositoryProvider, Provider loggerRepositoryProvider, Provider ioDispatcherProvider, Provider defaultDispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.getUniquePhotoCountUseCaseProvider = getUniquePhotoCountUseCaseProvider;
        this.checkIsaOsaReasonsFilledProvider = checkIsaOsaReasonsFilledProvider;
        this.stringHolderProvider = stringHolderProvider;
        this.cardsInteractorProvider = cardsInteractorProvider;
        this.sortScenesRepositoryProvider = sortScenesRepositoryProvider;
        this.loggerRepositoryProvider = loggerRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
    }

    /**
     * Creates a new ViewModel on every call. Two calls share a dependency only if its provider
     * returns the same object twice.
     */
    @Override
    public VisitDetailsViewModel get() {
        // ioDispatcher and defaultDispatcher are both cast to CoroutineDispatcher, so swapping those two
        // providers raises no error at all.
        return newInstance((VisitDetailsRepository)this.repositoryProvider.get(), (GetUniquePhotoCountUseCase)this.getUniquePhotoCountUseCaseProvider.get(), (CheckIsaOsaReasonsFilledUseCase)this.checkIsaOsaReasonsFilledProvider.get(), (StringHolder)this.stringHolderProvider.get(), (ActionCardsInteractor)this.cardsInteractorProvider.get(), (SortScenesRepository)this.sortScenesRepositoryProvider.get(), (LoggerRepository)this.loggerRepositoryProvider.get(), (CoroutineDispatcher)this.ioDispatcherProvider.get(), (CoroutineDispatcher)this.defaultDispatcherProvider.get());
    }

    /**
     * Static entry point that keeps the constructor private. No argument is checked for null, so a
     * null provider fails with NullPointerException only when get() runs.
     */
    public static VisitDetailsViewModel_Factory create(Provider repositoryProvider, Provider getUniquePhotoCountUseCaseProvider, Provider checkIsaOsaReasonsFilledProvider, Provider stringHolderProvider, Provider cardsInteractorProvider, Provider sortScenesRepositoryProvider, Provider loggerRepositoryProvider,
                                                       Provider ioDispatcherProvider, Provider defaultDispatcherProvider) {
        return new VisitDetailsViewModel_Factory(repositoryProvider, getUniquePhotoCountUseCaseProvider, checkIsaOsaReasonsFilledProvider, stringHolderProvider, cardsInteractorProvider, sortScenesRepositoryProvider, loggerRepositoryProvider, ioDispatcherProvider, defaultDispatcherProvider);
    }

    /**
     * Can be called directly when the dependencies are already at hand, without providers.
     * Arguments follow the constructor's order, with ioDispatcher before defaultDispatcher.
     */
    public static VisitDetailsViewModel newInstance(VisitDetailsRepository repository, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase, CheckIsaOsaReasonsFilledUseCase checkIsaOsaReasonsFilled, StringHolder stringHolder, ActionCardsInteractor cardsInteractor, SortScenesRepository sortScenesRepository, LoggerRepository loggerRepository, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher) {
        return new VisitDetailsViewModel(repository, getUniquePhotoCountUseCase, checkIsaOsaReasonsFilled, stringHolder, cardsInteractor, sortScenesRepository, loggerRepository, ioDispatcher, defaultDispatcher);
    }
}
