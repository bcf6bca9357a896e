/*
 * Gson-mapped object holding one string under the filename key.
 */
package com.zenrotix.mars_pn_russia_ir.data.retrofitData

import com.google.gson.annotations.SerializedName

data class UploadPhotoRetrofit(
    @SerializedName("filename")
    val filename: String
)
