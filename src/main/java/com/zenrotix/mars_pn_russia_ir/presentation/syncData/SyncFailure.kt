/*
 * Models a sync failure as one of three closed variants, each carrying its stage, optional text
 * and whether a retry is allowed.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.syncData

sealed interface SyncFailure {
    val stage: SyncStage
    val retryable: Boolean

    /** Текст ошибки; для Token по умолчанию совпадает с message. */
    val detail: String?

    data class Network(
        override val stage: SyncStage,
        override val detail: String? = null,
        override val retryable: Boolean = true,
    ) : SyncFailure

    /**
     * Defaults to the TOKENS stage and is the only variant not retryable by default.
     */
    data class Token(
        override val stage: SyncStage = SyncStage.TOKENS,
        val message: String,
        override val detail: String? = message,
        override val retryable: Boolean = false,
    ) : SyncFailure

    data class Unexpected(
        override val stage: SyncStage,
        override val detail: String? = null,
        override val retryable: Boolean = true,
    ) : SyncFailure
}
