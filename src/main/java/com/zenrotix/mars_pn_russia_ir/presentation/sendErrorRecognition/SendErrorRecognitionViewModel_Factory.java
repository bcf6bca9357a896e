/*
 * Dagger factory for SendErrorRecognitionViewModel. It holds four providers: repository, string
 * holder, IO coroutine dispatcher and application. Each get resolves all four and passes them to
 * the constructor in that order, so every call yields a new ViewModel. create only stores the
 * providers, and newInstance skips them for callers that already have the values.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.domain.sendErrorRecognitionRepository.SendErrorRecognitionRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendErrorRecognitionViewModel_Factory implements Factory<SendErrorRecognitionViewModel> {
  /**
   * Stored as providers so nothing is resolved until get runs. Whether repeated gets share a
   * dependency depends on how that binding is scoped.
   */
  private final Provider<SendErrorRecognitionRepository> repositoryProvider;

  private final Provider<StringHolder> stringHolderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Application> applicationProvider;

  private SendErrorRecognitionViewModel_Factory(
      Provider<SendErrorRecognitionRepository> repositoryProvider,
      Provider<StringHolder> stringHolderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stringHolderProvider = stringHolderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SendErrorRecognitionViewModel get() {
    // Reads each provider exactly once per call, in constructor parameter order.
    return newInstance(repositoryProvider.get(), stringHolderProvider.get(), ioDispatcherProvider.get(), applicationProvider.get());
  }

  public static SendErrorRecognitionViewModel_Factory create(
      Provider<SendErrorRecognitionRepository> repositoryProvider,
      Provider<StringHolder> stringHolderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Application> applicationProvider) {
    return new SendErrorRecognitionViewModel_Factory(repositoryProvider, stringHolderProvider, ioDispatcherProvider, applicationProvider);
  }

  public static SendErrorRecognitionViewModel newInstance(
      SendErrorRecognitionRepository repository, StringHolder stringHolder,
      CoroutineDispatcher ioDispatcher, Application application) {
    return new SendErrorRecognitionViewModel(repository, stringHolder, ioDispatcher, application);
  }
}
