/*
 * A plain Exception subclass that carries only a message and adds no fields or behavior.
 */
package com.zenrotix.mars_pn_russia_ir.domain.logger

class LogUploadRejectedException(message: String) : Exception(message)
