/*
 * Gson-mapped object holding one string under the store_id key.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class StoreIdInformation(
    @SerializedName("store_id")
    val storeId: String,
)
