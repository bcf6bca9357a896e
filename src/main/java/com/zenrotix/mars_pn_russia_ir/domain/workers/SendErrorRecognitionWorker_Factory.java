package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import vi.h_2;

/**
 * Nine providers back every worker this factory builds. Each is asked exactly once per get call,
 * in the fixed order shown in get.
 */
public final class SendErrorRecognitionWorker_Factory {
  private final h_2 apiProvider;

  private final h_2 sendErrorDaoProvider;

  private final h_2 productDaoProvider;

  private final h_2 availableProductDaoProvider;

  private final h_2 visitDaoProvider;

  private final h_2 dateRepositoryProvider;

  private final h_2 visitRepositoryProvider;

  private final h_2 productRepositoryProvider;

  private final h_2 loggerRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create. Argument order must match
   * field order: every parameter has the same type, so a swap still compiles and only fails at the
   * cast in get.
   */
  private SendErrorRecognitionWorker_Factory(h_2 apiProvider,
      h_2 sendErrorDaoProvider, h_2 productDaoProvider,
      h_2 availableProductDaoProvider,
      h_2 visitDaoProvider, h_2 dateRepositoryProvider,
      h_2 visitRepositoryProvider,
      h_2 productRepositoryProvider,
      h_2 loggerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sendErrorDaoProvider = sendErrorDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.availableProductDaoProvider = availableProductDaoProvider;
    this.visitDaoProvider = visitDaoProvider;
    this.dateRepositoryProvider = dateRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public SendErrorRecognitionWorker get(Context context, WorkerParameters workerParams) {
    // The constructor takes only context and parameters, so none of the nine fields is assigned
    // while it runs.
    SendErrorRecognitionWorker instance = newInstance(context, workerParams);
    // These assignments mirror SendErrorRecognitionWorker_MembersInjector.injectMembers, so a new
    // field must be added to both. A provider yielding the wrong type fails here with
    // ClassCastException.
    SendErrorRecognitionWorker_MembersInjector.injectApi(instance, (ServerApi) apiProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectSendErrorDao(instance, (SendErrorDao) sendErrorDaoProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectProductDao(instance, (ProductDao) productDaoProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectAvailableProductDao(instance, (AvailableProductDao) availableProductDaoProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectDateRepository(instance, (DateRepository) dateRepositoryProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectVisitRepository(instance, (VisitRepository) visitRepositoryProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectProductRepository(instance, (ProductRepository) productRepositoryProvider.get());
    SendErrorRecognitionWorker_MembersInjector.injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
    return instance;
  }

  public static SendErrorRecognitionWorker_Factory create(h_2 apiProvider,
      h_2 sendErrorDaoProvider, h_2 productDaoProvider,
      h_2 availableProductDaoProvider,
      h_2 visitDaoProvider, h_2 dateRepositoryProvider,
      h_2 visitRepositoryProvider,
      h_2 productRepositoryProvider,
      h_2 loggerRepositoryProvider) {
    return new SendErrorRecognitionWorker_Factory(apiProvider, sendErrorDaoProvider, productDaoProvider, availableProductDaoProvider, visitDaoProvider, dateRepositoryProvider, visitRepositoryProvider, productRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Builds a bare worker with all nine fields unassigned. They must be injected before the worker
   * is used.
   */
  public static SendErrorRecognitionWorker newInstance(Context context,
      WorkerParameters workerParams) {
    return new SendErrorRecognitionWorker(context, workerParams);
  }
}
