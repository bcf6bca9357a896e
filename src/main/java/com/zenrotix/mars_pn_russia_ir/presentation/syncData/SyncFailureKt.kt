@file:JvmName("SyncFailureKt")

package com.zenrotix.mars_pn_russia_ir.presentation.syncData

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder

/**
 * Текст ошибки для пользователя: detail, а если его нет — строка по умолчанию.
 * Для Token всегда возвращается message.
 */
fun SyncFailure.toUserMessage(stringHolder: StringHolder): String = when (this) {
    is SyncFailure.Network ->
        detail ?: stringHolder.getString(R.string.sync_fragment_error_network)

    is SyncFailure.Unexpected ->
        detail ?: stringHolder.getString(R.string.error_something_went_wrong)

    is SyncFailure.Token ->
        message
}
