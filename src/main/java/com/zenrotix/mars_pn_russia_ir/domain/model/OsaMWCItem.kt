/*
 * Holds one product's fact and target counts, and can be passed between Android components as a
 * Parcelable.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only imageUrl, reason and isChecked can change after construction.
 */
@Parcelize
data class OsaMWCItem(
    val productBaseCode: Long,
    val fact: Int,
    val target: Int,
    val name: String,
    val color: String?,
    var imageUrl: String? = null,
    var reason: String? = null,
    var isChecked: Boolean = false
) : Parcelable
