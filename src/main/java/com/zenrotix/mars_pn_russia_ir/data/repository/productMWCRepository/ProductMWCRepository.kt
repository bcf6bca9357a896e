/*
 * Declares fetching MWC products with an ifModifiedSince value, and checking whether any are
 * stored locally.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productMWCRepository

interface ProductMWCRepository {
    suspend fun fetchProductsMWC(userId: String?, userIdMT: String?, ifModifiedSince: String): Result<Unit>
    suspend fun hasLocalProductMWC(): Boolean
}
