/*
 * Creates a SendErrorRecognitionWorker from its two runtime arguments, then fills nine fields: the
 * server API, four DAOs and four repositories. No dependency goes through the constructor, unlike
 * the DMP worker factory, so newInstance needs only the Context and WorkerParameters. The nine
 * providers are captured once by create. Each get call resolves every one of them again and hands
 * the results to the static setters of SendErrorRecognitionWorker_MembersInjector in the listed
 * order.
 */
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

import dagger.internal.Provider;

public final class SendErrorRecognitionWorker_Factory {
  private final Provider apiProvider;

  private final Provider sendErrorDaoProvider;

  private final Provider productDaoProvider;

  private final Provider availableProductDaoProvider;

  private final Provider visitDaoProvider;

  private final Provider dateRepositoryProvider;

  private final Provider visitRepositoryProvider;

  private final Provider productRepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * The raw Provider fields carry no type information, so the order of these nine parameters is
   * the only thing tying each provider to its field. create passes them in the same order, and a
   * swap would compile and only fail at a cast in get.
   */
  private SendErrorRecognitionWorker_Factory(Provider apiProvider,
      Provider sendErrorDaoProvider, Provider productDaoProvider,
      Provider availableProductDaoProvider,
      Provider visitDaoProvider, Provider dateRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider productRepositoryProvider,
      Provider loggerRepositoryProvider) {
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

  /**
   * Each provider result is cast right at its setter call. A provider bound to the wrong type
   * therefore throws ClassCastException at that step, leaving the later fields unset, and the
   * partly filled worker is never returned.
   */
  public SendErrorRecognitionWorker get(Context context, WorkerParameters workerParams) {
    // The worker must exist before any setter runs, so none of the nine fields is injected while
    // its constructor executes.
    SendErrorRecognitionWorker instance = newInstance(context, workerParams);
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

  public static SendErrorRecognitionWorker_Factory create(Provider apiProvider,
      Provider sendErrorDaoProvider, Provider productDaoProvider,
      Provider availableProductDaoProvider,
      Provider visitDaoProvider, Provider dateRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider productRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new SendErrorRecognitionWorker_Factory(apiProvider, sendErrorDaoProvider, productDaoProvider, availableProductDaoProvider, visitDaoProvider, dateRepositoryProvider, visitRepositoryProvider, productRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Static and free of providers: the worker it returns has none of the nine fields set, so only
   * get yields one with its dependencies filled.
   */
  public static SendErrorRecognitionWorker newInstance(Context context,
      WorkerParameters workerParams) {
    return new SendErrorRecognitionWorker(context, workerParams);
  }
}
