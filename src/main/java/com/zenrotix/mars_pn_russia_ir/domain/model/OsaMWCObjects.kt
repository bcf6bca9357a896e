/*
 * Groups product entries into missing, target and notTarget lists that travel together as one
 * Parcelable.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each list is mutable and may be null.
 */
@Parcelize
data class OsaMWCObjects(
    val missing: MutableList<OsaMWCItem>?,
    val target: MutableList<OsaMWCItem>?,
    val notTarget: MutableList<OsaMWCItem>?
) : Parcelable
