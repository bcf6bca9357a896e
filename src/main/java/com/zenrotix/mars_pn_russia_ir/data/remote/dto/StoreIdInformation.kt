/*
 * Wraps a single store id as the JSON object keyed store_id.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class StoreIdInformation(
    @SerializedName("store_id") val storeId: String
)
