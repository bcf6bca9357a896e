package com.zenrotix.mars_pn_russia_ir.data.db.dao

/** A visit row with the counts of its original photos (all, sent, unsent), read by VisitDao. */
data class VisitWithPhotoCount(
    val id: String,
    val idStore: String,
    val start: String,
    val finish: String?,
    val state: Int,
    val vcode: Int?,
    val visitIdMT: String?,
    val originalPhotoCount: Int,
    val sentCount: Int,
    val unsentCount: Int,
)
