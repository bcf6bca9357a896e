/*
 * Creates MtUserSessionManager objects for a Dagger graph from seven providers: an Android
 * Context, SessionSettings, the Db, PhotoDao, SceneDao, WorkManagerRepository and
 * LoggerRepository. create() stores the providers. Every get() resolves all seven in the order
 * they are passed and forwards them through newInstance() to the manager's constructor. Nothing is
 * cached here, so two get() calls give two distinct managers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.session;

import android.content.Context;

import com.zenrotix.mars_pn_russia_ir.data.datastore.SessionSettings;
import com.zenrotix.mars_pn_russia_ir.data.db.Db;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MtUserSessionManager_Factory implements Factory<MtUserSessionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionSettings> sessionSettingsProvider;

  private final Provider<Db> dbProvider;

  private final Provider<PhotoDao> photoDaoProvider;

  private final Provider<SceneDao> sceneDaoProvider;

  private final Provider<WorkManagerRepository> workManagerRepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * Private, so only create() builds the factory. Each final field is set once here and never
   * reassigned, so every get() sees the same seven providers.
   */
  private MtUserSessionManager_Factory(Provider<Context> contextProvider,
      Provider<SessionSettings> sessionSettingsProvider, Provider<Db> dbProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.dbProvider = dbProvider;
    this.photoDaoProvider = photoDaoProvider;
    this.sceneDaoProvider = sceneDaoProvider;
    this.workManagerRepositoryProvider = workManagerRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  @Override
  public MtUserSessionManager get() {
    // Because arguments are evaluated left to right, contextProvider is resolved first and
    // loggerRepositoryProvider last. If any provider throws, the manager is not built and the
    // exception leaves get().
    return newInstance(contextProvider.get(), sessionSettingsProvider.get(), dbProvider.get(), photoDaoProvider.get(), sceneDaoProvider.get(), workManagerRepositoryProvider.get(), loggerRepositoryProvider.get());
  }

  public static MtUserSessionManager_Factory create(Provider<Context> contextProvider,
      Provider<SessionSettings> sessionSettingsProvider, Provider<Db> dbProvider,
      Provider<PhotoDao> photoDaoProvider, Provider<SceneDao> sceneDaoProvider,
      Provider<WorkManagerRepository> workManagerRepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new MtUserSessionManager_Factory(contextProvider, sessionSettingsProvider, dbProvider, photoDaoProvider, sceneDaoProvider, workManagerRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * get() uses this static path, and code that already holds the seven dependencies can call it
   * too. Its parameter order is the same as in create() and in the constructor call below.
   */
  public static MtUserSessionManager newInstance(Context context, SessionSettings sessionSettings,
      Db db, PhotoDao photoDao, SceneDao sceneDao, WorkManagerRepository workManagerRepository,
      LoggerRepository loggerRepository) {
    return new MtUserSessionManager(context, sessionSettings, db, photoDao, sceneDao, workManagerRepository, loggerRepository);
  }
}
