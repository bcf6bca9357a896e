/*
 * Declares product lookups by GRD, name, EAN or product base code, and image URL lookups. Most of
 * them are scoped by a shopType. It also declares writes that record checked and missing products
 * for a uuid. Single lookups return nullable Goods, and checks return a Boolean.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.productRepository

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

interface ProductRepository {
    suspend fun getProductByGRD(grd: String): Goods?
    suspend fun getProductByName(name: String, shopType: Int): Goods?
    suspend fun hasMissingProduct(uuid: String, shopType: Int): Boolean
    suspend fun getProduct(eanCode: String, shopType: Int): Goods?
    suspend fun getAllProducts(shopType: Int): List<Goods>
    suspend fun insertCheckedProduct(products: CheckedProducts)
    suspend fun setMissingProductMWC(mwcProduct: Goods.ProductMWC, uuid: String)
    suspend fun selectProductOnMatching(uuid: String, name: String, shopType: Int): Boolean
    suspend fun selectImageUrlByName(name: String, shopType: Int): String?
    suspend fun selectImageByProductBaseCode(productBaseCode: Long, shopType: Int): String?
    suspend fun getProductByPBC(pbc: Long): Goods?
}
