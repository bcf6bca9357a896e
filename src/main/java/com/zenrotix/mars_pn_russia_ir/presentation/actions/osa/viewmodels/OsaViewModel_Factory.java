/*
 * Creates OsaViewModel instances for Hilt from ten dependency providers. create stores the
 * providers. Each get call pulls one value from every provider, casts it to the parameter type and
 * passes the ten values to newInstance, which calls the OsaViewModel constructor. newInstance can
 * also be called directly with ready-made values. Because the providers are raw, wrong wiring
 * shows up only as a ClassCastException inside get, not at compile time.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.zenrotix.mars_pn_russia_ir.data.datastore.ThemeSettings;
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetActionObjectUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetAvailableProductUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetVCodeUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.UpdateFlagResultUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;
import com.zenrotix.mars_pn_russia_ir.presentation.screens.osa.OsaUiMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OsaViewModel_Factory implements Factory {
  /**
   * Each provider field is assigned from the same-named constructor parameter and read only in
   * get. There its value is cast to the matching constructor argument type.
   */
  private final Provider savedStateHandleProvider;

  private final Provider getAvailableProductUseCaseProvider;

  private final Provider getActionObjectUseCaseProvider;

  private final Provider getVCodeUseCaseProvider;

  private final Provider updateFlagResultUseCaseProvider;

  private final Provider productRepositoryProvider;

  private final Provider visitRepositoryProvider;

  private final Provider feedbackReasonProductPNRepositoryProvider;

  private final Provider themeSettingsProvider;

  private final Provider osaUiMapperProvider;

  /**
   * Private, so instances come only from create(). All ten parameters share type Provider. A swapped
   * pair still compiles and fails only at a cast in get().
   */
  private OsaViewModel_Factory(Provider savedStateHandleProvider,
      Provider getAvailableProductUseCaseProvider,
      Provider getActionObjectUseCaseProvider,
      Provider getVCodeUseCaseProvider,
      Provider updateFlagResultUseCaseProvider,
      Provider productRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider feedbackReasonProductPNRepositoryProvider,
      Provider themeSettingsProvider, Provider osaUiMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAvailableProductUseCaseProvider = getAvailableProductUseCaseProvider;
    this.getActionObjectUseCaseProvider = getActionObjectUseCaseProvider;
    this.getVCodeUseCaseProvider = getVCodeUseCaseProvider;
    this.updateFlagResultUseCaseProvider = updateFlagResultUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.feedbackReasonProductPNRepositoryProvider = feedbackReasonProductPNRepositoryProvider;
    this.themeSettingsProvider = themeSettingsProvider;
    this.osaUiMapperProvider = osaUiMapperProvider;
  }

  /**
   * Calls every provider once per invocation, in the fixed argument order, so each view model
   * receives whatever instances its providers return at that moment. A null provider fails here
   * with a NullPointerException.
   */
  @Override
  public OsaViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetAvailableProductUseCase) getAvailableProductUseCaseProvider.get(), (GetActionObjectUseCase) getActionObjectUseCaseProvider.get(), (GetVCodeUseCase) getVCodeUseCaseProvider.get(), (UpdateFlagResultUseCase) updateFlagResultUseCaseProvider.get(), (ProductRepository) productRepositoryProvider.get(), (VisitRepository) visitRepositoryProvider.get(), (FeedbackReasonProductPNRepository) feedbackReasonProductPNRepositoryProvider.get(), (ThemeSettings) themeSettingsProvider.get(), (OsaUiMapper) osaUiMapperProvider.get());
  }

  /**
   * Forwards the providers unchanged and performs no null checks, so bad arguments surface only
   * when get runs.
   */
  public static OsaViewModel_Factory create(Provider savedStateHandleProvider,
      Provider getAvailableProductUseCaseProvider,
      Provider getActionObjectUseCaseProvider,
      Provider getVCodeUseCaseProvider,
      Provider updateFlagResultUseCaseProvider,
      Provider productRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider feedbackReasonProductPNRepositoryProvider,
      Provider themeSettingsProvider, Provider osaUiMapperProvider) {
    return new OsaViewModel_Factory(savedStateHandleProvider, getAvailableProductUseCaseProvider, getActionObjectUseCaseProvider, getVCodeUseCaseProvider, updateFlagResultUseCaseProvider, productRepositoryProvider, visitRepositoryProvider, feedbackReasonProductPNRepositoryProvider, themeSettingsProvider, osaUiMapperProvider);
  }

  /**
   * The parameter order must match the OsaViewModel constructor exactly, since get passes its
   * values positionally through this method.
   */
  public static OsaViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAvailableProductUseCase getAvailableProductUseCase,
      GetActionObjectUseCase getActionObjectUseCase, GetVCodeUseCase getVCodeUseCase,
      UpdateFlagResultUseCase updateFlagResultUseCase, ProductRepository productRepository,
      VisitRepository visitRepository,
      FeedbackReasonProductPNRepository feedbackReasonProductPNRepository,
      ThemeSettings themeSettings, OsaUiMapper osaUiMapper) {
    return new OsaViewModel(savedStateHandle, getAvailableProductUseCase, getActionObjectUseCase, getVCodeUseCase, updateFlagResultUseCase, productRepository, visitRepository, feedbackReasonProductPNRepository, themeSettings, osaUiMapper);
  }
}
