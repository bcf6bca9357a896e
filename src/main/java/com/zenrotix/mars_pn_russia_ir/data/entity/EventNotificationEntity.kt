/*
 * Holds one visit event as plain values: type as a string, state as an integer, user ids nullable.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

data class EventNotificationEntity(
    val eventId: String,
    val visitId: String,
    val type: String,
    val state: Int,
    val timeStamp: String,
    val userId: String?,
    val useridMT: String?
)
