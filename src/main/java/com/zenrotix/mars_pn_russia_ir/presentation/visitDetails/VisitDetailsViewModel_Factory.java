package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.ActionCardsInteractor;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitDetailsRepository.VisitDetailsRepository;

import vi.c_2;
import vi.h_2;

import yj.k0_2;

/**
 * Builds VisitDetailsViewModel from nine providers. Each get() reads every provider again and
 * returns a new view model; nothing is cached here.
 */
public final class VisitDetailsViewModel_Factory implements c_2 {
    private final h_2 repositoryProvider;

    private final h_2 getUniquePhotoCountUseCaseProvider;

    private final h_2 checkIsaOsaReasonsFilledProvider;

    private final h_2 stringHolderProvider;

    private final h_2 cardsInteractorProvider;

    private final h_2 sortScenesRepositoryProvider;

    private final h_2 loggerRepositoryProvider;

    private final h_2 ioDispatcherProvider;

    private final h_2 defaultDispatcherProvider;

    /**
     * Instances come only from create(). All providers share type h_2, so their order must match
     * newInstance. A swap compiles and is only caught by a cast in get().
     */
    private VisitDetailsViewModel_Factory(h_2 repositoryProvider, h_2 getUniquePhotoCountUseCaseProvider, h_2 checkIsaOsaReasonsFilledProvider, h_2 stringHolderProvider, h_2 cardsInteractorProvider, h_2 sortScenesRepositoryProvider, h_2 loggerRepositoryProvider, h_2 ioDispatcherProvider, h_2 defaultDispatcherProvider) {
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

    @Override
    public VisitDetailsViewModel get() {
        // ioDispatcher and defaultDispatcher are both cast to k0_2, so swapping those two
        // providers raises no error at all.
        return newInstance((VisitDetailsRepository)this.repositoryProvider.get(), (GetUniquePhotoCountUseCase)this.getUniquePhotoCountUseCaseProvider.get(), (CheckIsaOsaReasonsFilledUseCase)this.checkIsaOsaReasonsFilledProvider.get(), (StringHolder)this.stringHolderProvider.get(), (ActionCardsInteractor)this.cardsInteractorProvider.get(), (SortScenesRepository)this.sortScenesRepositoryProvider.get(), (LoggerRepository)this.loggerRepositoryProvider.get(), (k0_2)this.ioDispatcherProvider.get(), (k0_2)this.defaultDispatcherProvider.get());
    }

    public static VisitDetailsViewModel_Factory create(h_2 repositoryProvider, h_2 getUniquePhotoCountUseCaseProvider, h_2 checkIsaOsaReasonsFilledProvider, h_2 stringHolderProvider, h_2 cardsInteractorProvider, h_2 sortScenesRepositoryProvider, h_2 loggerRepositoryProvider,
                                                       h_2 ioDispatcherProvider, h_2 defaultDispatcherProvider) {
        return new VisitDetailsViewModel_Factory(repositoryProvider, getUniquePhotoCountUseCaseProvider, checkIsaOsaReasonsFilledProvider, stringHolderProvider, cardsInteractorProvider, sortScenesRepositoryProvider, loggerRepositoryProvider, ioDispatcherProvider, defaultDispatcherProvider);
    }

    /**
     * Builds the view model directly from dependencies already in hand. No providers are involved.
     */
    public static VisitDetailsViewModel newInstance(VisitDetailsRepository repository, GetUniquePhotoCountUseCase getUniquePhotoCountUseCase, CheckIsaOsaReasonsFilledUseCase checkIsaOsaReasonsFilled, StringHolder stringHolder, ActionCardsInteractor cardsInteractor, SortScenesRepository sortScenesRepository, LoggerRepository loggerRepository, k0_2 ioDispatcher, k0_2 defaultDispatcher) {
        return new VisitDetailsViewModel(repository, getUniquePhotoCountUseCase, checkIsaOsaReasonsFilled, stringHolder, cardsInteractor, sortScenesRepository, loggerRepository, ioDispatcher, defaultDispatcher);
    }
}
