/*
 * Sets the four dependency fields of SendNewTaskWorker that its constructor does not take: the
 * server API, the visit and task DAOs, and the logger repository. injectMembers pulls one value
 * from each provider and assigns them through the static inject methods. SendNewTaskWorker_Factory
 * also calls those methods directly when it builds a worker, so both paths assign the same fields
 * in the same order.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import dagger.MembersInjector;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TaskDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.internal.Provider;

public final class SendNewTaskWorker_MembersInjector implements MembersInjector<SendNewTaskWorker> {
  private final Provider<ServerApi> apiProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private SendNewTaskWorker_MembersInjector(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<TaskDao> taskDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector<SendNewTaskWorker> create(Provider<ServerApi> apiProvider,
      Provider<VisitDao> visitDaoProvider, Provider<TaskDao> taskDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new SendNewTaskWorker_MembersInjector(apiProvider, visitDaoProvider, taskDaoProvider, loggerRepositoryProvider);
  }

  @Override
  public void injectMembers(SendNewTaskWorker instance) {
    // Each provider is asked once per injection, so injecting two workers asks every provider
    // twice.
    injectApi(instance, apiProvider.get());
    injectVisitDao(instance, visitDaoProvider.get());
    injectTaskDao(instance, taskDaoProvider.get());
    injectLoggerRepository(instance, loggerRepositoryProvider.get());
  }

  /**
   * A plain field write, so these fields must not be private in SendNewTaskWorker, which shares
   * this package; a later call overwrites an earlier value.
   */
  public static void injectApi(SendNewTaskWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectVisitDao(SendNewTaskWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectTaskDao(SendNewTaskWorker instance, TaskDao taskDao) {
    instance.taskDao = taskDao;
  }

  public static void injectLoggerRepository(SendNewTaskWorker instance, LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
