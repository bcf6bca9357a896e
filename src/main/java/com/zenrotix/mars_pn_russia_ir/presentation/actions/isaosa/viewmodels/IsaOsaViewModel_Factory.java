/*
 * Builds IsaOsaViewModel from six providers. create stores them, and each get call pulls one value
 * from every provider and passes them to newInstance, which calls the view model's constructor.
 * The order of the arguments must match the constructor's parameter order in both get and
 * newInstance, because the first parameter is a SavedStateHandle and the later ones are
 * repositories, settings and a dispatcher. Each provider is resolved only when a view model is
 * built, so nothing is fetched at factory creation.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IsaOsaViewModel_Factory implements Factory<IsaOsaViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ResultRepository> resultRepositoryProvider;

  private final Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ThemeSettings> themeSettingsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so instances come only from create, which stores the providers
   * unchanged.
   */
  private IsaOsaViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThemeSettings> themeSettingsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.themeSettingsProvider = themeSettingsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IsaOsaViewModel get() {
    // The providers are queried in the order SavedStateHandle, result repository, feedback
    // repository, product repository, theme settings, IO dispatcher, and every call gets fresh
    // values from them.
    return newInstance(savedStateHandleProvider.get(), resultRepositoryProvider.get(), feedbackReasonProductPNRepositoryProvider.get(), productRepositoryProvider.get(), themeSettingsProvider.get(), ioDispatcherProvider.get());
  }

  public static IsaOsaViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ResultRepository> resultRepositoryProvider,
      Provider<FeedbackReasonProductPNRepository> feedbackReasonProductPNRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ThemeSettings> themeSettingsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new IsaOsaViewModel_Factory(savedStateHandleProvider, resultRepositoryProvider, feedbackReasonProductPNRepositoryProvider, productRepositoryProvider, themeSettingsProvider, ioDispatcherProvider);
  }

  /**
   * Builds a view model directly from values already in hand, without going through providers.
   */
  public static IsaOsaViewModel newInstance(SavedStateHandle savedStateHandle,
      ResultRepository resultRepository,
      FeedbackReasonProductPNRepository feedbackReasonProductPNRepository,
      ProductRepository productRepository, ThemeSettings themeSettings, CoroutineDispatcher ioDispatcher) {
    return new IsaOsaViewModel(savedStateHandle, resultRepository, feedbackReasonProductPNRepository, productRepository, themeSettings, ioDispatcher);
  }
}
