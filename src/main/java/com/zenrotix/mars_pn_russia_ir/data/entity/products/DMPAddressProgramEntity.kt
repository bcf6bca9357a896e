/*
 * Holds one article's program period and state, and idKey defaults to 0.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.products

data class DMPAddressProgramEntity(
    val idKey: Long = 0L,

    val article: Long,
    val chicagoCode: String,
    val start: String,
    val finish: String,
    val state: Int,
)
