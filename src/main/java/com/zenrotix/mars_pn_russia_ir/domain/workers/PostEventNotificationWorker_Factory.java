/*
 * Builds PostEventNotificationWorker entirely through its constructor. It passes the run-time
 * Context and WorkerParameters plus WaitForVCodeUseCase, EventRemoteDataSource, VisitDao and
 * LoggerRepository drawn from four providers. No field injection follows, so all dependencies are
 * available inside the worker's constructor, unlike the DeleteScene, PhotoEvents and QRCodeDMP
 * factories.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.source.EventRemoteDataSource;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class PostEventNotificationWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<EventRemoteDataSource> eventRemoteDataSourceProvider;

  private final Provider<VisitDao> visitDaoProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  private PostEventNotificationWorker_Factory(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<EventRemoteDataSource> eventRemoteDataSourceProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.eventRemoteDataSourceProvider = eventRemoteDataSourceProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * Each call asks all four providers once, in argument order, and passes their values straight to
   * newInstance.
   */
  public PostEventNotificationWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, waitForVCodeUseCaseProvider.get(), eventRemoteDataSourceProvider.get(), visitDaoProvider.get(), loggerRepositoryProvider.get());
  }

  /**
   * This is the only entry point, as the constructor is private. Argument order must match the
   * constructor, which the distinct provider type arguments enforce at compile time.
   */
  public static PostEventNotificationWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<EventRemoteDataSource> eventRemoteDataSourceProvider,
      Provider<VisitDao> visitDaoProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new PostEventNotificationWorker_Factory(waitForVCodeUseCaseProvider, eventRemoteDataSourceProvider, visitDaoProvider, loggerRepositoryProvider);
  }

  /**
   * Argument order mirrors the PostEventNotificationWorker constructor: context, params, use case,
   * data source, DAO, logger.
   */
  public static PostEventNotificationWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase, EventRemoteDataSource eventRemoteDataSource,
      VisitDao visitDao, LoggerRepository loggerRepository) {
    return new PostEventNotificationWorker(appContext, params, waitForVCodeUseCase, eventRemoteDataSource, visitDao, loggerRepository);
  }
}
