/*
 * Groups item entries into missing, target and not-target lists; Gson leaves any list null when
 * its key is absent.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OsaMWCObjectsDto (
    @SerializedName("missing")
    val missing: List<OsaMWCItemDto>?,

    @SerializedName("target")
    val target: List<OsaMWCItemDto>?,

    @SerializedName("not_target")
    val notTarget: List<OsaMWCItemDto>?,
)
