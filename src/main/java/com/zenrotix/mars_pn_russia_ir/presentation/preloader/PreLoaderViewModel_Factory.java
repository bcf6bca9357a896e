/*
 * Dagger factory that assembles a PreLoaderViewModel from seventeen dependencies: repositories,
 * use cases, a scene template DAO, a string holder, a session manager, a coroutine dispatcher and
 * scope, and the Application. create stores one provider per dependency; get asks every provider
 * for a value and forwards the values to newInstance, which calls the PreLoaderViewModel
 * constructor in the same positional order. Nothing is cached here, so each get produces a new
 * ViewModel, and sharing across calls depends only on how each provider is scoped. The factory
 * holds no state besides its final provider references.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader;

import android.app.Application;

import com.zenrotix.mars_pn_russia_ir.common.StringHolder;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.loginRepository.LoginRepository;
import com.zenrotix.mars_pn_russia_ir.domain.preloaderRepository.PreLoaderRepository;
import com.zenrotix.mars_pn_russia_ir.domain.receiveVisitListRepository.ReceiveVisitListRepository;
import com.zenrotix.mars_pn_russia_ir.domain.session.MtUserSessionManager;
import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.stepEvent.ClearSentEventsUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.store.GetStoreListByStoreListIdUseCase;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.CreateVisitRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Dagger's Factory so a container can request PreLoaderViewModel instances through get
 * without knowing the constructor's seventeen parameters.
 */
public final class PreLoaderViewModel_Factory implements Factory<PreLoaderViewModel> {
  /**
   * Providers are kept in the constructor's parameter order; field order alone has no effect, but
   * get must read them in this order to line up with newInstance.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PreLoaderRepository> preLoaderRepositoryProvider;

  private final Provider<TokenMTRepository> tokensMTRepositoryProvider;

  private final Provider<ReceiveVisitListRepository> receiveVisitListRepositoryProvider;

  private final Provider<CreateVisitRepository> createVisitRepositoryProvider;

  private final Provider<DateRepository> dateRepositoryProvider;

  private final Provider<StringHolder> stringHolderProvider;

  private final Provider<GetStoreListByStoreListIdUseCase> getStoreListByStoreListIdUseCaseProvider;

  private final Provider<GetTokensUseCase> getTokensUseCaseProvider;

  private final Provider<ClearSentEventsUseCase> clearSentEventsUseCaseProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * The scene template DAO is supplied and passed exactly like the repositories, as a direct
   * constructor dependency.
   */
  private final Provider<SceneTemplateDao> sceneTemplateDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<MtUserSessionManager> mtUserSessionManagerProvider;

  /**
   * Dispatcher and scope are typed only as CoroutineDispatcher and CoroutineScope, so which
   * concrete dispatcher and scope arrive is decided entirely by the providers passed to create.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Last of the seventeen providers; the constructor, create and get all list it last, matching
   * the final parameter of newInstance.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Private, so instances come only from create; each argument is stored unchanged with no null
   * checks, so a null provider surfaces only when get calls it.
   */
  private PreLoaderViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PreLoaderRepository> preLoaderRepositoryProvider,
      Provider<TokenMTRepository> tokensMTRepositoryProvider,
      Provider<ReceiveVisitListRepository> receiveVisitListRepositoryProvider,
      Provider<CreateVisitRepository> createVisitRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<StringHolder> stringHolderProvider,
      Provider<GetStoreListByStoreListIdUseCase> getStoreListByStoreListIdUseCaseProvider,
      Provider<GetTokensUseCase> getTokensUseCaseProvider,
      Provider<ClearSentEventsUseCase> clearSentEventsUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<MtUserSessionManager> mtUserSessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Application> applicationProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preLoaderRepositoryProvider = preLoaderRepositoryProvider;
    this.tokensMTRepositoryProvider = tokensMTRepositoryProvider;
    this.receiveVisitListRepositoryProvider = receiveVisitListRepositoryProvider;
    this.createVisitRepositoryProvider = createVisitRepositoryProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.stringHolderProvider = stringHolderProvider;
    this.getStoreListByStoreListIdUseCaseProvider = getStoreListByStoreListIdUseCaseProvider;
    this.getTokensUseCaseProvider = getTokensUseCaseProvider;
    this.clearSentEventsUseCaseProvider = clearSentEventsUseCaseProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.sceneTemplateDaoProvider = sceneTemplateDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.mtUserSessionManagerProvider = mtUserSessionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreLoaderViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in declaration order; if one
    // throws, the remaining providers are not called and no ViewModel is built. For example, two
    // get calls query each of the seventeen providers twice, giving thirty-four provider calls and
    // two distinct PreLoaderViewModel objects.
    return newInstance(loginRepositoryProvider.get(), preLoaderRepositoryProvider.get(), tokensMTRepositoryProvider.get(), receiveVisitListRepositoryProvider.get(), createVisitRepositoryProvider.get(), dateRepositoryProvider.get(), stringHolderProvider.get(), getStoreListByStoreListIdUseCaseProvider.get(), getTokensUseCaseProvider.get(), clearSentEventsUseCaseProvider.get(), storeRepositoryProvider.get(), sceneTemplateDaoProvider.get(), loggerRepositoryProvider.get(), mtUserSessionManagerProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get(), applicationProvider.get());
  }

  /**
   * Unlike the KeyModule factory in this package, this returns a fresh factory on every call
   * rather than a shared instance; each factory holds its own set of providers.
   */
  public static PreLoaderViewModel_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PreLoaderRepository> preLoaderRepositoryProvider,
      Provider<TokenMTRepository> tokensMTRepositoryProvider,
      Provider<ReceiveVisitListRepository> receiveVisitListRepositoryProvider,
      Provider<CreateVisitRepository> createVisitRepositoryProvider,
      Provider<DateRepository> dateRepositoryProvider,
      Provider<StringHolder> stringHolderProvider,
      Provider<GetStoreListByStoreListIdUseCase> getStoreListByStoreListIdUseCaseProvider,
      Provider<GetTokensUseCase> getTokensUseCaseProvider,
      Provider<ClearSentEventsUseCase> clearSentEventsUseCaseProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<SceneTemplateDao> sceneTemplateDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<MtUserSessionManager> mtUserSessionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<Application> applicationProvider) {
    return new PreLoaderViewModel_Factory(loginRepositoryProvider, preLoaderRepositoryProvider, tokensMTRepositoryProvider, receiveVisitListRepositoryProvider, createVisitRepositoryProvider, dateRepositoryProvider, stringHolderProvider, getStoreListByStoreListIdUseCaseProvider, getTokensUseCaseProvider, clearSentEventsUseCaseProvider, storeRepositoryProvider, sceneTemplateDaoProvider, loggerRepositoryProvider, mtUserSessionManagerProvider, ioDispatcherProvider, applicationScopeProvider, applicationProvider);
  }

  /**
   * Usable without providers when the caller already holds the dependencies; no two parameters
   * share a declared type, so swapping two arguments compiles only if one type is assignable to
   * the other.
   */
  public static PreLoaderViewModel newInstance(LoginRepository loginRepository,
      PreLoaderRepository preLoaderRepository, TokenMTRepository tokensMTRepository,
      ReceiveVisitListRepository receiveVisitListRepository,
      CreateVisitRepository createVisitRepository, DateRepository dateRepository,
      StringHolder stringHolder,
      GetStoreListByStoreListIdUseCase getStoreListByStoreListIdUseCase,
      GetTokensUseCase getTokensUseCase, ClearSentEventsUseCase clearSentEventsUseCase,
      StoreRepository storeRepository, SceneTemplateDao sceneTemplateDao,
      LoggerRepository loggerRepository, MtUserSessionManager mtUserSessionManager,
      CoroutineDispatcher ioDispatcher, CoroutineScope applicationScope, Application application) {
    // Passes every argument straight through in order, with no checks of its own, so null values
    // reach the constructor unchanged.
    return new PreLoaderViewModel(loginRepository, preLoaderRepository, tokensMTRepository, receiveVisitListRepository, createVisitRepository, dateRepository, stringHolder, getStoreListByStoreListIdUseCase, getTokensUseCase, clearSentEventsUseCase, storeRepository, sceneTemplateDao, loggerRepository, mtUserSessionManager, ioDispatcher, applicationScope, application);
  }
}
