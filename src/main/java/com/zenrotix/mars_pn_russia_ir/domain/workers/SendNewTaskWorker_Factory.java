/*
 * Builds SendNewTaskWorker objects whose Context and WorkerParameters arrive at creation time,
 * while the other dependencies come from providers. get first constructs the worker with the
 * context, the params and a WaitForVCodeUseCase from its provider. It then sets the API, visit
 * DAO, task DAO and logger fields through SendNewTaskWorker_MembersInjector. Because it needs
 * per-call arguments, the factory does not implement Factory and is reached through the assisted
 * factory implementation.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.TaskDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class SendNewTaskWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * Private, so instances come only from create, which stores the providers without calling them.
   */
  private SendNewTaskWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<ServerApi> apiProvider, Provider<VisitDao> visitDaoProvider, Provider<TaskDao> taskDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public SendNewTaskWorker get(Context appContext, WorkerParameters params) {
    // Field injection happens only after the constructor returns, so the worker's constructor sees
    // those four fields unset.
    SendNewTaskWorker instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    SendNewTaskWorker_MembersInjector.injectApi(instance, apiProvider.get());
    SendNewTaskWorker_MembersInjector.injectVisitDao(instance, visitDaoProvider.get());
    SendNewTaskWorker_MembersInjector.injectTaskDao(instance, taskDaoProvider.get());
    SendNewTaskWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  public static SendNewTaskWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider, Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<TaskDao> taskDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendNewTaskWorker_Factory(waitForVCodeUseCaseProvider, apiProvider, visitDaoProvider, taskDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Only calls the constructor; a worker made here directly gets none of the four field
   * dependencies.
   */
  public static SendNewTaskWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new SendNewTaskWorker(appContext, params, waitForVCodeUseCase);
  }
}
