/*
 * Creates a SendSubSceneWorker by calling its constructor with the run-time Context and
 * WorkerParameters and a WaitForVCodeUseCase. It then fills api, subSceneDao, subSceneMapper and
 * loggerRepository through SendSubSceneWorker_MembersInjector's static methods. The five providers
 * are fixed by create, and get draws a value from each on every call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao;
import com.zenrotix.mars_pn_russia_ir.data.mapper.SubSceneMapper;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendSubSceneWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<SubSceneDao> subSceneDaoProvider;

  private final Provider<SubSceneMapper> subSceneMapperProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private SendSubSceneWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<SubSceneDao> subSceneDaoProvider,
      Provider<SubSceneMapper> subSceneMapperProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.subSceneDaoProvider = subSceneDaoProvider;
    this.subSceneMapperProvider = subSceneMapperProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public SendSubSceneWorker get(Context appContext, WorkerParameters params) {
    // The instance has to exist before the inject calls can assign its fields; the use case is the
    // only dependency available while the constructor runs.
    SendSubSceneWorker instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    SendSubSceneWorker_MembersInjector.injectApi(instance, apiProvider.get());
    SendSubSceneWorker_MembersInjector.injectSubSceneDao(instance, subSceneDaoProvider.get());
    SendSubSceneWorker_MembersInjector.injectSubSceneMapper(instance, subSceneMapperProvider.get());
    // The inject calls follow the same order as SendSubSceneWorker_MembersInjector.injectMembers,
    // so this path and that one fill the same set of fields.
    SendSubSceneWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  public static SendSubSceneWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<SubSceneDao> subSceneDaoProvider,
      Provider<SubSceneMapper> subSceneMapperProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendSubSceneWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, subSceneDaoProvider, subSceneMapperProvider, loggerRepositoryProvider);
  }

  /**
   * Only constructs the worker; none of the four field injections in get are applied here.
   */
  public static SendSubSceneWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendSubSceneWorker(appContext, params, waitForVCodeUseCase);
  }
}
