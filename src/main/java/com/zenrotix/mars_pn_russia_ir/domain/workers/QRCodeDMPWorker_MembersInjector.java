/*
 * Fills the two dependency fields of a QRCodeDMPWorker that already exists. injectMembers asks
 * each stored provider once, casts the raw result to the field's type and passes it to the
 * matching static setter. The setters can also be called directly with ready values, without going
 * through the providers.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QRCodeDMPWorker_MembersInjector implements MembersInjector {
  private final Provider qrCodeDMORepositoryProvider;

  private final Provider loggerRepositoryProvider;

  /**
   * Private, so instances come only from create, and both providers stay unresolved until
   * injectMembers runs.
   */
  private QRCodeDMPWorker_MembersInjector(
      Provider qrCodeDMORepositoryProvider,
      Provider loggerRepositoryProvider) {
    this.qrCodeDMORepositoryProvider = qrCodeDMORepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  public static MembersInjector create(
      Provider qrCodeDMORepositoryProvider,
      Provider loggerRepositoryProvider) {
    return new QRCodeDMPWorker_MembersInjector(qrCodeDMORepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Bridges the raw MembersInjector interface; an argument that is not a QRCodeDMPWorker fails
   * here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((QRCodeDMPWorker) instance);
  }

  public void injectMembers(QRCodeDMPWorker instance) {
    injectQrCodeDMORepository(instance, (QRCodeDMPRepository) qrCodeDMORepositoryProvider.get());
    injectLoggerRepository(instance, (LoggerRepository) loggerRepositoryProvider.get());
  }

  public static void injectQrCodeDMORepository(QRCodeDMPWorker instance,
      QRCodeDMPRepository qrCodeDMORepository) {
    // Because this class assigns the field directly, that field in the worker cannot be private.
    instance.qrCodeDMORepository = qrCodeDMORepository;
  }

  public static void injectLoggerRepository(QRCodeDMPWorker instance,
      LoggerRepository loggerRepository) {
    instance.loggerRepository = loggerRepository;
  }
}
