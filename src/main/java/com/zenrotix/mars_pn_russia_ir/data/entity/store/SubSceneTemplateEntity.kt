/*
 * Describes one sub-scene template by id and name, with an optional required flag.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.store

data class SubSceneTemplateEntity (
    val id: Int,
    val name: String,
    @Deprecated(message = "tempBool")
    val required: Boolean?
)
