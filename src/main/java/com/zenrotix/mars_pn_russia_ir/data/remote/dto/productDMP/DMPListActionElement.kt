/*
 * Gson fills this record from the JSON keys named in its annotations, and the article key lands in
 * articleDMP.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP

import com.google.gson.annotations.SerializedName

/**
 * Every property but dmpName is nullable, so callers must handle a missing confirmation, article
 * or promo type.
 */
data class DMPListActionElement(
    @SerializedName("dmp_name") val dmpName: String,
    @SerializedName("dmp_type_confirmed") val dmpTypeConfirmed: Boolean?,
    @SerializedName("article") val articleDMP: Long?,
    @SerializedName("dmp_promo_type") val dmpPromoType: String?
)
