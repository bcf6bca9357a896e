/*
 * Supplies ResultViewModel instances to the dependency-injection graph. create() stores eleven
 * Provider handles, one for each constructor argument. Each get() call reads every Provider, casts
 * each value to the matching parameter type and passes them in position order to newInstance,
 * which calls the constructor. The Provider order in create() must match the parameter order of
 * newInstance. The fields are raw Provider types, so a mismatch shows up only as a
 * ClassCastException inside get(), not when the factory is built.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.common.network.NetworkSpeed;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;
import com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository.SortScenesRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa.CheckIsaOsaReasonsFilledUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.SendEventStepUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a ResultViewModel from eleven Provider sources. No source is read until get() runs.
 */
public final class ResultViewModel_Factory implements Factory {
  /**
   * Supplies the ResultRepository that becomes the first constructor argument. It is read again on
   * every get(), so the value is never held by this factory.
   */
  private final Provider repositoryProvider;

  private final Provider sortScenesRepositoryProvider;

  private final Provider dateRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  private final Provider stringHolderProvider;

  private final Provider checkIsaOsaReasonsFilledProvider;

  private final Provider networkSpeedProvider;

  private final Provider workManagerRepositoryProvider;

  private final Provider sendEventStepUseCaseProvider;

  /**
   * Supplies the SavedStateHandle. Because it is read during each get(), every new ResultViewModel
   * receives whatever handle the Provider returns at that moment.
   */
  private final Provider savedStateHandleProvider;

  /**
   * Supplies the last constructor argument, which get() casts to CoroutineDispatcher.
   */
  private final Provider ioDispatcherProvider;

  /**
   * Private, so instances come only from create(). It stores the Providers without calling any of
   * them.
   */
  private ResultViewModel_Factory(Provider repositoryProvider,
      Provider sortScenesRepositoryProvider,
      Provider dateRepositoryProvider,
      Provider loggerRepositoryProvider,
      Provider stringHolderProvider,
      Provider checkIsaOsaReasonsFilledProvider,
      Provider networkSpeedProvider,
      Provider workManagerRepositoryProvider,
      Provider sendEventStepUseCaseProvider,
      Provider savedStateHandleProvider,
      Provider ioDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sortScenesRepositoryProvider = sortScenesRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.stringHolderProvider = stringHolderProvider;
    this.checkIsaOsaReasonsFilledProvider = checkIsaOsaReasonsFilledProvider;
    this.networkSpeedProvider = networkSpeedProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.sendEventStepUseCaseProvider = sendEventStepUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ResultViewModel get() {
    // Calls each Provider's get() from left to right and casts each result in turn. If any
    // Provider throws or returns the wrong type, the build stops before newInstance runs.
    return newInstance((ResultRepository) repositoryProvider.get(), (SortScenesRepository) sortScenesRepositoryProvider.get(), (DateRepository) dateRepositoryProvider.get(), (LoggerRepository) loggerRepositoryProvider.get(), (StringHolder) stringHolderProvider.get(), (CheckIsaOsaReasonsFilledUseCase) checkIsaOsaReasonsFilledProvider.get(), (NetworkSpeed) networkSpeedProvider.get(), (WorkManagerRepository) workManagerRepositoryProvider.get(), (SendEventStepUseCase) sendEventStepUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * Takes the Providers in the same order as newInstance's parameters. Each call returns a
   * separate factory; nothing is shared or cached between calls.
   */
  public static ResultViewModel_Factory create(
      Provider repositoryProvider,
      Provider sortScenesRepositoryProvider,
      Provider dateRepositoryProvider,
      Provider loggerRepositoryProvider,
      Provider stringHolderProvider,
      Provider checkIsaOsaReasonsFilledProvider,
      Provider networkSpeedProvider,
      Provider workManagerRepositoryProvider,
      Provider sendEventStepUseCaseProvider,
      Provider savedStateHandleProvider,
      Provider ioDispatcherProvider) {
    return new ResultViewModel_Factory(repositoryProvider, sortScenesRepositoryProvider, dateRepositoryProvider, loggerRepositoryProvider, stringHolderProvider, checkIsaOsaReasonsFilledProvider, networkSpeedProvider, workManagerRepositoryProvider, sendEventStepUseCaseProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Builds a ResultViewModel straight from ready values without touching any Provider. get() also
   * routes through here, so both paths call the constructor the same way.
   */
  public static ResultViewModel newInstance(ResultRepository repository,
      SortScenesRepository sortScenesRepository, DateRepository dateRepository,
      LoggerRepository loggerRepository, StringHolder string,
      CheckIsaOsaReasonsFilledUseCase checkIsaOsaReasonsFilledUseCase, NetworkSpeed networkSpeed,
      WorkManagerRepository workManagerRepository, SendEventStepUseCase sendEventStepUseCase,
      SavedStateHandle savedStateHandle, CoroutineDispatcher ioDispatcher) {
    return new ResultViewModel(repository, sortScenesRepository, dateRepository, loggerRepository, string, checkIsaOsaReasonsFilledUseCase, networkSpeed, workManagerRepository, sendEventStepUseCase, savedStateHandle, ioDispatcher);
  }
}
