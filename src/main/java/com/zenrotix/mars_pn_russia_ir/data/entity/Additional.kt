/*
 * Parcelable pair of a scene id and a scene EAN, read and written by Gson as scene_id and
 * scene_ean.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Additional(
    @SerializedName("scene_id")
    val sceneId: String,

    @SerializedName("scene_ean")
    val sceneEAN: Long,
) : Parcelable
