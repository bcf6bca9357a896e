/*
 * Builds a SyncDataViewModel for Dagger from fifteen dependencies. create stores one Provider per
 * dependency, and each get call asks every provider for a value and passes the values, in
 * constructor order, to newInstance, which calls the view model's constructor directly. The
 * factory keeps no other state, so one instance can serve any number of get calls and each call
 * yields a new view model.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository;
import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.SyncDataRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.PermissionUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory, so get is the only method the graph calls on an instance; create
 * and newInstance are static helpers.
 */
public final class SyncDataViewModel_Factory implements Factory<SyncDataViewModel> {
  /**
   * The fields follow the exact order of the SyncDataViewModel constructor. Every parameter list
   * here is positional, so adding, removing or reordering a dependency means changing the fields,
   * the constructor, create, get and newInstance together.
   */
  private final Provider<SyncDataRepository> syncDataRepositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider<ReceiveVisitListRepository> visitListRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<PermissionUseCase> permissionUseCaseProvider;

  private final Provider<GetStoreListByStoreListIdUseCase> getStoreListByStoreListIdUseCaseProvider;

  private final Provider<ProductMappingRepository> productMappingRepositoryProvider;

  private final Provider<ProductDMPRepository> productDMPRepositoryProvider;

  private final Provider<DMPAddressProgramRepository> dmpAddressProgramRepositoryProvider;

  private final Provider<GetTokensUseCase> getTokensUseCaseProvider;

  private final Provider<StringHolder> stringHolderProvider;

  /**
   * A SavedStateHandle belongs to a single view model, so it is fetched fresh on each get rather
   * than held here; reusing one handle would share saved state between view models.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from create. It only stores references and calls no provider,
   * so building the factory creates no dependencies.
   */
  private SyncDataViewModel_Factory(Provider<SyncDataRepository> syncDataRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<ReceiveVisitListRepository> visitListRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<GetStoreListByStoreListIdUseCase> getStoreListByStoreListIdUseCaseProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<ProductDMPRepository> productDMPRepositoryProvider,
      Provider<DMPAddressProgramRepository> dmpAddressProgramRepositoryProvider,
      Provider<GetTokensUseCase> getTokensUseCaseProvider,
      Provider<StringHolder> stringHolderProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Application> applicationProvider) {
    this.syncDataRepositoryProvider = syncDataRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.visitListRepositoryProvider = visitListRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.getStoreListByStoreListIdUseCaseProvider = getStoreListByStoreListIdUseCaseProvider;
    this.productMappingRepositoryProvider = productMappingRepositoryProvider;
    this.productDMPRepositoryProvider = productDMPRepositoryProvider;
    this.dmpAddressProgramRepositoryProvider = dmpAddressProgramRepositoryProvider;
    this.getTokensUseCaseProvider = getTokensUseCaseProvider;
    this.stringHolderProvider = stringHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SyncDataViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // syncDataRepositoryProvider to applicationProvider. If one of them throws, the later ones are
    // never called and no view model is built. Whether each value is new or shared follows the
    // scope of its binding, not this factory.
    return newInstance(syncDataRepositoryProvider.get(), workManagerRepositoryProvider.get(), visitListRepositoryProvider.get(), dateRepositoryProvider.get(), permissionUseCaseProvider.get(), getStoreListByStoreListIdUseCaseProvider.get(), productMappingRepositoryProvider.get(), productDMPRepositoryProvider.get(), dmpAddressProgramRepositoryProvider.get(), getTokensUseCaseProvider.get(), stringHolderProvider.get(), savedStateHandleProvider.get(), loggerRepositoryProvider.get(), ioDispatcherProvider.get(), applicationProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and returns a new factory on
   * each call; nothing is cached.
   */
  public static SyncDataViewModel_Factory create(
      Provider<SyncDataRepository> syncDataRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<ReceiveVisitListRepository> visitListRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<PermissionUseCase> permissionUseCaseProvider,
      Provider<GetStoreListByStoreListIdUseCase> getStoreListByStoreListIdUseCaseProvider,
      Provider<ProductMappingRepository> productMappingRepositoryProvider,
      Provider<ProductDMPRepository> productDMPRepositoryProvider,
      Provider<DMPAddressProgramRepository> dmpAddressProgramRepositoryProvider,
      Provider<GetTokensUseCase> getTokensUseCaseProvider,
      Provider<StringHolder> stringHolderProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Application> applicationProvider) {
    return new SyncDataViewModel_Factory(syncDataRepositoryProvider, workManagerRepositoryProvider, visitListRepositoryProvider, dateRepositoryProvider, permissionUseCaseProvider, getStoreListByStoreListIdUseCaseProvider, productMappingRepositoryProvider, productDMPRepositoryProvider, dmpAddressProgramRepositoryProvider, getTokensUseCaseProvider, stringHolderProvider, savedStateHandleProvider, loggerRepositoryProvider, ioDispatcherProvider, applicationProvider);
  }

  /**
   * Lets code that already holds all fifteen values build the view model without providers; get
   * goes through here, so both paths share one constructor call.
   */
  public static SyncDataViewModel newInstance(SyncDataRepository syncDataRepository,
      WorkManagerRepository workManagerRepository,
      ReceiveVisitListRepository visitListRepository, DateRepository dateRepository,
      PermissionUseCase permissionUseCase,
      GetStoreListByStoreListIdUseCase getStoreListByStoreListIdUseCase,
      ProductMappingRepository productMappingRepository,
      ProductDMPRepository productDMPRepository,
      DMPAddressProgramRepository dmpAddressProgramRepository,
      GetTokensUseCase getTokensUseCase, StringHolder stringHolder, SavedStateHandle savedStateHandle,
      LoggerRepository loggerRepository, CoroutineDispatcher ioDispatcher, Application application) {
    return new SyncDataViewModel(syncDataRepository, workManagerRepository, visitListRepository, dateRepository, permissionUseCase, getStoreListByStoreListIdUseCase, productMappingRepository, productDMPRepository, dmpAddressProgramRepository, getTokensUseCase, stringHolder, savedStateHandle, loggerRepository, ioDispatcher, application);
  }
}
