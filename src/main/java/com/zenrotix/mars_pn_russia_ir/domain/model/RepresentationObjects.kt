/*
 * Carries target, fact and to-add figures, both as floats and as face counts; unlike the other
 * models, it is not Parcelable.
 */
package com.zenrotix.mars_pn_russia_ir.domain.model

data class RepresentationObjects(
    val value: String,
    val target: Float,
    val fact: Float,
    val toAdd: Float,
    val targetFaces: Int,
    val factFaces: Int,
    val facesToAdd: Int,
    val rate: Float,
    val sumSize: Float,
    val linear: Boolean
)
