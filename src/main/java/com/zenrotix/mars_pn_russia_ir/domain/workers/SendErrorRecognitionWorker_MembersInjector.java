package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository;
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository;

import ki.a_2;
import vi.h_2;

/**
 * Sets all nine fields of an existing SendErrorRecognitionWorker. Its constructor sets none of
 * them, so an instance built with new needs this call before use.
 */
public final class SendErrorRecognitionWorker_MembersInjector implements a_2 {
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
   * Every parameter shares one type, so a swapped argument compiles and only fails when
   * injectMembers casts the provider's value.
   */
  private SendErrorRecognitionWorker_MembersInjector(h_2 apiProvider,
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

  public static a_2 create(h_2 apiProvider,
      h_2 sendErrorDaoProvider, h_2 productDaoProvider,
      h_2 availableProductDaoProvider,
      h_2 visitDaoProvider, h_2 dateRepositoryProvider,
      h_2 visitRepositoryProvider,
      h_2 productRepositoryProvider,
      h_2 loggerRepositoryProvider) {
    return new SendErrorRecognitionWorker_MembersInjector(apiProvider, sendErrorDaoProvider, productDaoProvider, availableProductDaoProvider, visitDaoProvider, dateRepositoryProvider, visitRepositoryProvider, productRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * This is the untyped entry point. An instance of any other class fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendErrorRecognitionWorker) instance);
  }

  /**
   * Providers are asked in declaration order, once each per call. A second call reassigns every
   * field with whatever the providers then yield.
   */
  public void injectMembers(SendErrorRecognitionWorker instance) {
    injectApi(instance, (ServerApi) apiProvider.get());
    injectSendErrorDao(instance, (SendErrorDao) sendErrorDaoProvider.get());
    injectProductDao(instance, (ProductDao) productDaoProvider.get());
    injectAvailableProductDao(instance, (AvailableProductDao) availableProductDaoProvider.get());
    injectVisitDao(instance, (VisitDao) visitDaoProvider.get());
    injectDateRepository(instance, (DateRepository) dateRepositoryProvider.get());
    injectVisitRepository(instance, (VisitRepository) visitRepositoryProvider.get());
    injectProductRepository(instance, (ProductRepository) productRepositoryProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  /**
   * These static setters assign each field directly, so every target field must stay visible to
   * this package. SendErrorRecognitionWorker_Factory uses them to fill a newly constructed worker.
   */
  public static void injectApi(SendErrorRecognitionWorker instance, ServerApi api) {
    instance.api = api;
  }

  public static void injectSendErrorDao(SendErrorRecognitionWorker instance,
      SendErrorDao sendErrorDao) {
    instance.sendErrorDao = sendErrorDao;
  }

  public static void injectProductDao(SendErrorRecognitionWorker instance, ProductDao productDao) {
    instance.productDao = productDao;
  }

  public static void injectAvailableProductDao(SendErrorRecognitionWorker instance,
      AvailableProductDao availableProductDao) {
    instance.availableProductDao = availableProductDao;
  }

  public static void injectVisitDao(SendErrorRecognitionWorker instance, VisitDao visitDao) {
    instance.visitDao = visitDao;
  }

  public static void injectDateRepository(SendErrorRecognitionWorker instance,
      DateRepository dateRepository) {
    instance.dateRepository = dateRepository;
  }

  public static void injectVisitRepository(SendErrorRecognitionWorker instance,
      VisitRepository visitRepository) {
    instance.visitRepository = visitRepository;
  }

  public static void injectProductRepository(SendErrorRecognitionWorker instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectLoggerRepository(SendErrorRecognitionWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
