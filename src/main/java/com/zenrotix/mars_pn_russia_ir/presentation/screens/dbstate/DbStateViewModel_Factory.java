/*
 * Builds DbStateViewModel instances for Dagger from eleven providers: four DAOs, session settings,
 * a logger, work scheduling, an unsent-photo sender, an Android Context, an application
 * CoroutineScope and an IO dispatcher. create only stores the providers. Each get asks every one
 * of them for a value and passes the results through newInstance to the view model constructor.
 * Nothing is cached here, so each get yields a new view model.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.domain.dbstate.UnsentPhotoSender;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DbStateViewModel_Factory implements Factory<DbStateViewModel> {
  /**
   * Supplies the VisitDao; the other DAO providers below follow the same pattern for scenes,
   * photos and tokens.
   */
  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<TokenDao> tokenDaoProvider;

  private final Provider<SessionSettings> sessionSettingsProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider<UnsentPhotoSender> unsentPhotoSenderProvider;

  /**
   * The Context given to the view model is exactly what this provider returns; no wrapping happens
   * here.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the CoroutineScope passed as applicationScope. The scope comes from outside the view
   * model and is not created here.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private so instances come only through create. The eleven providers are stored unresolved.
   */
  private DbStateViewModel_Factory(Provider<VisitDao> visitDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<TokenDao> tokenDaoProvider, Provider<SessionSettings> sessionSettingsProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<UnsentPhotoSender> unsentPhotoSenderProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.visitDaoProvider = visitDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.tokenDaoProvider = tokenDaoProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.unsentPhotoSenderProvider = unsentPhotoSenderProvider;
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DbStateViewModel get() {
    // Calls get on all eleven providers in field order on every call. A provider that throws
    // therefore stops construction before the view model exists.
    return newInstance(visitDaoProvider.get(), sceneDaoProvider.get(), photoDaoProvider.get(), tokenDaoProvider.get(), sessionSettingsProvider.get(), loggerRepositoryProvider.get(), workManagerRepositoryProvider.get(), unsentPhotoSenderProvider.get(), contextProvider.get(), applicationScopeProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Entry point for the wiring code; no provider is touched until get runs.
   */
  public static DbStateViewModel_Factory create(Provider<VisitDao> visitDaoProvider,
      Provider<SceneDao> sceneDaoProvider, Provider<PhotoDao> photoDaoProvider,
      Provider<TokenDao> tokenDaoProvider, Provider<SessionSettings> sessionSettingsProvider,
      Provider<LoggerRepository> loggerRepositoryProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<UnsentPhotoSender> unsentPhotoSenderProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DbStateViewModel_Factory(visitDaoProvider, sceneDaoProvider, photoDaoProvider, tokenDaoProvider, sessionSettingsProvider, loggerRepositoryProvider, workManagerRepositoryProvider, unsentPhotoSenderProvider, contextProvider, applicationScopeProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, without using the
   * providers.
   */
  public static DbStateViewModel newInstance(VisitDao visitDao, SceneDao sceneDao,
      PhotoDao photoDao, TokenDao tokenDao, SessionSettings sessionSettings,
      LoggerRepository loggerRepository, WorkManagerRepository workManagerRepository,
      UnsentPhotoSender unsentPhotoSender, Context context, CoroutineScope applicationScope,
      CoroutineDispatcher ioDispatcher) {
    // Arguments follow the constructor order. Adding a dependency means a new field, constructor
    // parameter, create parameter and newInstance parameter, plus a new argument both in get and
    // here.
    return new DbStateViewModel(visitDao, sceneDao, photoDao, tokenDao, sessionSettings, loggerRepository, workManagerRepository, unsentPhotoSender, context, applicationScope, ioDispatcher);
  }
}
