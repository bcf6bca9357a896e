/*
 * Builds QRCodeDMPWorker in two steps. The constructor receives the run-time Context and
 * WorkerParameters with WaitForVCodeUseCase. Afterwards the QRCodeDMPRepository and
 * LoggerRepository values are handed to QRCodeDMPWorker_MembersInjector's static setters.
 * QRCodeDMPWorker_AssistedFactory_Impl calls get for each worker.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository.QRCodeDMPRepository;
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository;
import com.zenrotix.mars_pn_russia_ir.domain.usecases.WaitForVCodeUseCase;

import dagger.internal.Provider;

public final class QRCodeDMPWorker_Factory {
  private final Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider;

  private final Provider<QRCodeDMPRepository> qrCodeDMORepositoryProvider;

  private final Provider<LoggerRepository> loggerRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private QRCodeDMPWorker_Factory(Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<QRCodeDMPRepository> qrCodeDMORepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    this.waitForVCodeUseCaseProvider = waitForVCodeUseCaseProvider;
    this.qrCodeDMORepositoryProvider = qrCodeDMORepositoryProvider;
    this.loggerRepositoryProvider = loggerRepositoryProvider;
  }

  /**
   * The repository and logger reach the worker only after its constructor returns, so
   * QRCodeDMPWorker's constructor can rely on waitForVCodeUseCase alone. Each call asks all three
   * providers once.
   */
  public QRCodeDMPWorker get(Context appContext, WorkerParameters params) {
    QRCodeDMPWorker instance = newInstance(appContext, params, waitForVCodeUseCaseProvider.get());
    QRCodeDMPWorker_MembersInjector.injectQrCodeDMORepository(instance, qrCodeDMORepositoryProvider.get());
    QRCodeDMPWorker_MembersInjector.injectLoggerRepository(instance, loggerRepositoryProvider.get());
    return instance;
  }

  public static QRCodeDMPWorker_Factory create(
      Provider<WaitForVCodeUseCase> waitForVCodeUseCaseProvider,
      Provider<QRCodeDMPRepository> qrCodeDMORepositoryProvider,
      Provider<LoggerRepository> loggerRepositoryProvider) {
    return new QRCodeDMPWorker_Factory(waitForVCodeUseCaseProvider, qrCodeDMORepositoryProvider, loggerRepositoryProvider);
  }

  /**
   * Yields a worker without the repository and logger. Callers that bypass get must supply those
   * separately.
   */
  public static QRCodeDMPWorker newInstance(Context appContext, WorkerParameters params,
      WaitForVCodeUseCase waitForVCodeUseCase) {
    return new QRCodeDMPWorker(appContext, params, waitForVCodeUseCase);
  }
}
