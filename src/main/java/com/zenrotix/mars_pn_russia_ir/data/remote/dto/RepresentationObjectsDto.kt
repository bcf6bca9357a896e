/*
 * Carries one row of figures keyed by value. It pairs targets with facts twice: as float amounts
 * (target, fact, to_add) and as integer face counts (target_faces, fact_faces, faces_to_add). It
 * also holds rate, sum_size and a linear flag, each mapped from its JSON key.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RepresentationObjectsDto(
    @SerializedName("value") val value            : String,
    @SerializedName("target") val target          : Float,
    @SerializedName("fact") val fact              : Float,
    @SerializedName("to_add") val toAdd           : Float,
    @SerializedName("target_faces") val targetFaces : Int,
    @SerializedName("fact_faces") val factFaces   : Int,
    @SerializedName("faces_to_add") val facesToAdd: Int,
    @SerializedName("rate") val rate              : Float,
    @SerializedName("sum_size") val sumSize       : Float,
    @SerializedName("linear") val linear          : Boolean
)
