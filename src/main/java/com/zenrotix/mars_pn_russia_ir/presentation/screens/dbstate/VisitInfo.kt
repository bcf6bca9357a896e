/*
 * One visit's row data: id, nullable code, start and nullable finish dates as strings, and its
 * photo counts.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.dbstate

data class VisitInfo(
    val id: String,
    val code: Int?,
    val startDate: String,
    val finishDate: String?,
    val photoCount: Int,
    val sentCount: Int,
    val unsentCount: Int,
)
