/*
 * Builds one log line and passes it to saveLogsToTxtFile. The line holds the level text, the tag
 * in brackets, optional visit and photo markers, then the message.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository

/**
 * Extension для удобного вызова логгера:
 *
 *   loggerRepository.log("[MyViewModel]", "Что-то произошло")
 *   loggerRepository.log("Checkin", "Ошибка загрузки", LogLevel.ERROR, visitId = "123")
 */
fun LoggerRepository.log(
    tag: String,
    message: String,
    level: LogLevel = LogLevel.INFO,
    visitId: String? = null,
    photoId: String? = null,
) {
    // For example, tag "Checkin", visitId "123" and message "fail" give "<level text> [Checkin]
    // [visit=123] fail".
    val prefix = buildString {
        append("${level.text} [$tag]")
        if (visitId != null) append(" [visit=$visitId]")
        if (photoId != null) append(" [photo=$photoId]")
    }
    saveLogsToTxtFile("$prefix $message")
}
