/*
 * Assigns the nine dependency fields of a SendErrorRecognitionWorker that is already constructed.
 * The instance path, injectMembers, resolves each stored provider in declaration order, casts the
 * raw Object it returns to the field type, and passes it to the per-field static setter.
 * SendErrorRecognitionWorker_Factory skips that path and calls the static setters itself with its
 * own set of providers. Both routes write the same fields, so a new field needs a setter here and
 * a matching call in the factory's get.
 */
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

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SendErrorRecognitionWorker_MembersInjector implements MembersInjector {
  /**
   * Providers are raw types, so nothing checks at compile time that each one supplies the type its
   * field expects. The casts in injectMembers are where a mismatch surfaces.
   */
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
   * Private constructor; the nine parameters must arrive in the same order as the fields, because
   * all share one raw type and the compiler cannot catch a swap.
   */
  private SendErrorRecognitionWorker_MembersInjector(Provider apiProvider,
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
   * Returns the raw MembersInjector interface, so callers see only injectMembers(Object), which
   * funnels into the typed overload below.
   */
  public static MembersInjector create(Provider apiProvider,
      Provider sendErrorDaoProvider, Provider productDaoProvider,
      Provider availableProductDaoProvider,
      Provider visitDaoProvider, Provider dateRepositoryProvider,
      Provider visitRepositoryProvider,
      Provider productRepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new SendErrorRecognitionWorker_MembersInjector(apiProvider, sendErrorDaoProvider, productDaoProvider, availableProductDaoProvider, visitDaoProvider, dateRepositoryProvider, visitRepositoryProvider, productRepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Any argument that is not a SendErrorRecognitionWorker throws ClassCastException here, before a
   * single field is written.
   */
  public void injectMembers(Object instance) {
    injectMembers((SendErrorRecognitionWorker) instance);
  }

  /**
   * Each provider's get runs once per call, so injecting two workers asks every provider twice.
   * Whether both workers receive the same objects depends on how those providers are bound.
   */
  public void injectMembers(SendErrorRecognitionWorker instance) {
    // If any provider or cast throws partway through, the fields set before it keep their new
    // values and the rest stay as they were.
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
   * Assigning the field from this class requires it to be visible within the package, so the
   * worker's fields cannot be private.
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

  /**
   * The setters assign without any check, so passing null or calling a setter a second time simply
   * replaces the current value.
   */
  public static void injectLoggerRepository(SendErrorRecognitionWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
