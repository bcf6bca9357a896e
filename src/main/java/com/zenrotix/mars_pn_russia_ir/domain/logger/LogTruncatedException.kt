package com.zenrotix.mars_pn_russia_ir.domain.logger

/**
 * Сигнал в Crashlytics: лог подрезали. Non-fatal.
 */
class LogTruncatedException(message: String) : Exception(message)
