package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import ig.c_2

/**
 * Holds only a file name; no photo bytes travel in this object.
 */
data class UploadPhotoRetrofit (
    @c_2("filename") val filename: String
)
