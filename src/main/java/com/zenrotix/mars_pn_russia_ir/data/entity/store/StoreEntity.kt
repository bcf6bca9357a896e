/*
 * Describes a store by id, name, address and coordinates, with an optional logo and codes.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.store

data class StoreEntity (
    val id: String,
    val storeAddress: String,
    val storeName: String,
    val latitude: Float,
    val longitude: Float,
    val storeLogo: String? = null,
    val storeIdMT: String? = null,
    val chicagoCode: String? = null
)
