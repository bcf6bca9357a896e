package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import fh.c_2

/**
 * Target, fact and to-add values appear twice: once as Float amounts and once as Int face counts.
 */
data class RepresentationObjectsDto(
    @c_2("value") val value            : String,
    @c_2("target") val target          : Float,
    @c_2("fact") val fact              : Float,
    @c_2("to_add") val toAdd           : Float,
    @c_2("target_faces") val targetFaces : Int,
    @c_2("fact_faces") val factFaces   : Int,
    @c_2("faces_to_add") val facesToAdd: Int,
    @c_2("rate") val rate              : Float,
    @c_2("sum_size") val sumSize       : Float,
    @c_2("linear") val linear          : Boolean
)
