/*
 * Builds a StoreListViewModel from twelve dependency providers. create stores the providers; each
 * get() call asks every provider for one value, casts it to the constructor's parameter type and
 * passes it to newInstance, which calls the constructor directly. Every get() returns a new
 * StoreListViewModel, while whether its dependencies are shared depends on the providers passed
 * in.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper;
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository.ProductMWCRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.storeListRepository.StoreListRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The raw Factory interface leaves type checking to the casts in get(), which narrows its return
 * type to StoreListViewModel.
 */
public final class StoreListViewModel_Factory implements Factory {
    /**
     * Raw Provider fields, declared alphabetically; the constructor fills them in a different
     * order, shown below.
     */
    private final Provider contextProvider;
    private final Provider dmpAddressProgramRepositoryProvider;
    private final Provider dateRepositoryProvider;
    private final Provider ioDispatcherProvider;
    private final Provider getStoreListUseCaseProvider;
    private final Provider loggerRepositoryProvider;
    private final Provider productDMPRepositoryProvider;
    private final Provider productMWCRepositoryProvider;
    private final Provider productMappingRepositoryProvider;
    private final Provider savedStateHandleProvider;
    private final Provider sharedPreferencesHelperProvider;
    private final Provider storeListRepositoryProvider;

    /**
     * Parameter order is context, saved state, store list, date, use case, shared preferences,
     * mapping, DMP, MWC, address program, logger, IO dispatcher; for example provider12 becomes
     * ioDispatcherProvider, not the field declared twelfth, so callers must follow this order
     * rather than the field list.
     */
    private StoreListViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.contextProvider = provider;
        this.savedStateHandleProvider = provider2;
        this.storeListRepositoryProvider = provider3;
        this.dateRepositoryProvider = provider4;
        this.getStoreListUseCaseProvider = provider5;
        this.sharedPreferencesHelperProvider = provider6;
        this.productMappingRepositoryProvider = provider7;
        this.productDMPRepositoryProvider = provider8;
        this.productMWCRepositoryProvider = provider9;
        this.dmpAddressProgramRepositoryProvider = provider10;
        this.loggerRepositoryProvider = provider11;
        this.ioDispatcherProvider = provider12;
    }

    @Override
    public StoreListViewModel get() {
        // Each dependency is fetched on every call. Because the providers are raw, a provider
        // passed in the wrong position is not caught by create and instead fails here with a
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (StoreListRepository) this.storeListRepositoryProvider.get(), (DateRepository) this.dateRepositoryProvider.get(), (GetStoreListUseCase) this.getStoreListUseCaseProvider.get(), (SharedPreferencesHelper) this.sharedPreferencesHelperProvider.get(), (ProductMappingRepository) this.productMappingRepositoryProvider.get(), (ProductDMPRepository) this.productDMPRepositoryProvider.get(), (ProductMWCRepository) this.productMWCRepositoryProvider.get(), (DMPAddressProgramRepository) this.dmpAddressProgramRepositoryProvider.get(), (LoggerRepository) this.loggerRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    /**
     * The only caller of the private constructor in this class; it checks neither nulls nor
     * provider types.
     */
    public static StoreListViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        return new StoreListViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Builds the ViewModel from ready values without providers; arguments go straight to the
     * constructor in the same order as create's providers.
     */
    public static StoreListViewModel newInstance(Context context, SavedStateHandle savedStateHandle, StoreListRepository storeListRepository, DateRepository dateRepository, GetStoreListUseCase getStoreListUseCase, SharedPreferencesHelper sharedPreferencesHelper, ProductMappingRepository productMappingRepository, ProductDMPRepository productDMPRepository, ProductMWCRepository productMWCRepository, DMPAddressProgramRepository dMPAddressProgramRepository, LoggerRepository loggerRepository, CoroutineDispatcher coroutineDispatcher) {
        return new StoreListViewModel(context, savedStateHandle, storeListRepository, dateRepository, getStoreListUseCase, sharedPreferencesHelper, productMappingRepository, productDMPRepository, productMWCRepository, dMPAddressProgramRepository, loggerRepository, coroutineDispatcher);
    }
}
