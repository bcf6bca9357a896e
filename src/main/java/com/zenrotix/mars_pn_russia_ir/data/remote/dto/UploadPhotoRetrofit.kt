/*
 * Holds a single file name, mapped to the JSON key filename.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UploadPhotoRetrofit (
    @SerializedName("filename") val filename: String
)
