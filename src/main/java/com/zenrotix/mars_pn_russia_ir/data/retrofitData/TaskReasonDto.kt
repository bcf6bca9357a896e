/*
 * Gson-mapped object holding one string under the reason key.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class TaskReasonDto(
    @SerializedName("reason")
    val reason: String,
)
