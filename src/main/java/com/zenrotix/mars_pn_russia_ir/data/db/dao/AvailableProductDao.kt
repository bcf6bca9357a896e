/*
 * Catalogue of AvailableProduct rows, looked up mostly by EAN (one, a list, or with a tech filter)
 * and by name. Extra methods return image URLs by EAN or photo file name and list products still
 * lacking images. The table can also be wiped and refilled.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct

interface AvailableProductDao {
    suspend fun getAvailableProductListFromDb(): List<AvailableProduct>

    /**
     * The nullable result means a missing EAN yields null, which callers must handle.
     */
    suspend fun selectProductByEan(ean: Long): AvailableProduct?

    suspend fun selectProductsByEanAndTech(ean: Long, tech: String): AvailableProduct?

    suspend fun selectAllProductByEAN(eans: List<Long>): List<AvailableProduct>

    /**
     * Returns a list, so callers must handle zero or several rows for one EAN, unlike
     * selectProductByEan.
     */
    suspend fun fetchProductsByEan(ean: Long): List<AvailableProduct>

    suspend fun deleteAvailableProductTable()

    suspend fun insertAvailableProduct(availableProduct: AvailableProduct)

    suspend fun insertAvailableProductList(availableProductList: List<AvailableProduct>)

    suspend fun selectImageURLDownloadPhoto(eanProduct: Long): String?

    suspend fun getProduct(eanProduct: Long): AvailableProduct?

    suspend fun selectImageURLDownloadPhotoByName(photoFile: String): String?

    suspend fun selectProductByName(productName: String): AvailableProduct?

    suspend fun getNullImagesAvailableProduct(): List<AvailableProduct>

    suspend fun getSourceImageUrl(eanProduct: Long): String?
}
