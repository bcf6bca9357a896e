/*
 * Declares lookups of an available product by name or EAN, and of its image URL by name, each with
 * a nullable result.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.availableProductRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct

interface AvailableProductRepository {
    suspend fun selectImageUrlByName(name: String): String?
    suspend fun selectProductByName(name: String): AvailableProduct?
    suspend fun getProductByEan(ean: Long): AvailableProduct?
}
