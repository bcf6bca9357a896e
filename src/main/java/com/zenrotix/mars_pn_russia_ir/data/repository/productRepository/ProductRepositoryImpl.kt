package com.zenrotix.mars_pn_russia_ir.data.repository.productRepository

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCMissingEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.data.mapper.toDomain
import com.zenrotix.mars_pn_russia_ir.data.mapper.toProductPN
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

class ProductRepositoryImpl(
    private val productDao: ProductDao,
    private val checkedProductsDao: CheckedProductsDao,
    private val productMWCDao: ProductMWCDao,
    private val availableProductDao: AvailableProductDao,
    private val missingProductMWCDao: ProductMWCMissingDao
) : ProductRepository {

    enum class ProductCatalogType {
        PN,
        MWC
    }

    /**
     * Any code other than the two MW states, including an unknown one, falls back to PN.
     */
    private fun checkCatalogType(shopType: Int): ProductCatalogType {
        return when (shopType) {
            VisitState.MW_BEFORE.code, VisitState.MW_AFTER.code -> ProductCatalogType.MWC
            else -> ProductCatalogType.PN
        }
    }

    override suspend fun getAllProducts(shopType: Int) =
        when (checkCatalogType(shopType)) {
            ProductCatalogType.PN -> availableProductDao.getAvailableProductListFromDb().map { it.toProductPN() }

            ProductCatalogType.MWC -> productMWCDao.getProductList().map { it.toDomain() }
        }

    override suspend fun getProduct(eanCode: String, shopType: Int) =
        when (checkCatalogType(shopType)) {
            // The PN table is queried by numeric EAN, so eanCode must parse as a Long. A
            // non-numeric string throws NumberFormatException instead of returning null, while the
            // MWC branch passes the string unchanged.
            ProductCatalogType.PN -> availableProductDao.getProduct(eanCode.toLong())?.toProductPN()

            ProductCatalogType.MWC -> productMWCDao.getProduct(eanCode)?.toDomain()
        }

    override suspend fun getProductByGRD(grd: String) =
        productMWCDao.findProductByGRD(grd)?.toDomain()

    override suspend fun getProductByName(name: String, shopType: Int) =
        when (checkCatalogType(shopType)) {
            ProductCatalogType.PN -> availableProductDao.selectProductByName(name)?.toProductPN()

            ProductCatalogType.MWC -> productMWCDao.findProductByName(name)?.toDomain()
        }

    /**
     * Several MWC rows can share one PBC, so this picks a single representative row by preference
     * and returns null when no rows match.
     */
    override suspend fun getProductByPBC(pbc: Long): Goods? {
        val products = productMWCDao.findProductByPBC(pbc)
        if (products.isEmpty()) return null
        return products
            .firstNotNullOfOrNull {
                // First choice is a row with a non-null EAN and an image URL. It is returned as
                // mapped, without the EAN merge below, and an empty EAN still passes this check.
                if (it.ean != null && it.imageUrl.isNotEmpty()) {
                    it.toDomain()
                } else {
                    null
                }
            } ?: products
            .firstNotNullOfOrNull {
                // The fallback is a row whose image URL is non-empty and has no space. For
                // example, if row A has no EAN and image "a.jpg" and row B has EAN "123" and an
                // empty image, A is chosen and gets B's EAN. If no row has a usable image, the
                // result is null even though rows exist.
                if (it.imageUrl.isNotEmpty() && !it.imageUrl.contains(" ")) {
                    it.toDomain()
                } else {
                    null
                }
            }?.let { product ->  val ean = products
                .firstNotNullOfOrNull { entity ->
                    if (!entity.ean.isNullOrEmpty()) {
                        entity.ean
                    } else {
                        null
                    }
                }
                // The EAN is copied only when one of the rows has a non-empty value, otherwise the
                // chosen product keeps its own.
                if (!ean.isNullOrEmpty()) {
                    product.copy(ean = ean)
                } else {
                    product
                }
            }
    }

    override suspend fun hasMissingProduct(uuid: String, shopType: Int): Boolean =
        when (checkCatalogType(shopType)) {
            ProductCatalogType.PN -> productDao.hasMissingProduct(uuid)

            ProductCatalogType.MWC -> missingProductMWCDao.hasMissingProduct(uuid)
        }

    override suspend fun insertCheckedProduct(products: CheckedProducts) {
        checkedProductsDao.insertCheckedProduct(products)
    }

    /**
     * shopType is not consulted here. The method returns the first non-empty image URL among the
     * rows for the base code, or null.
     */
    override suspend fun selectImageByProductBaseCode(
        productBaseCode: Long,
        shopType: Int
    ): String? =
        productMWCDao.getProductPhotoUrlByPBC(productBaseCode).firstNotNullOfOrNull {
            if (it.imageUrl.isNotEmpty()) {
                return@firstNotNullOfOrNull it.imageUrl
            }
            null
        }

    override suspend fun selectImageUrlByName(
        name: String,
        shopType: Int
    ) = when (checkCatalogType(shopType)) {
        ProductCatalogType.PN -> availableProductDao.selectImageURLDownloadPhotoByName(name)
        ProductCatalogType.MWC -> productMWCDao.getProductPhotoUrlByName(name)
    }

    override suspend fun selectProductOnMatching(uuid: String, name: String, shopType: Int) =
        when (checkCatalogType(shopType)) {
            // Both DAOs can return null, and comparing with true turns null into false.
            ProductCatalogType.PN -> productDao.selectOnMatchingProduct(uuid, name) == true
            ProductCatalogType.MWC -> missingProductMWCDao.hasMatchProduct(uuid, name) == true
        }

    /**
     * Marks the product as missing for the visit identified by uuid, storing only its GRD and
     * display name.
     */
    override suspend fun setMissingProductMWC(mwcProduct: Goods.ProductMWC, uuid: String) {
        missingProductMWCDao.insertProduct(
            ProductMWCMissingEntity(
                grd = mwcProduct.grd,
                displayName = mwcProduct.displayName,
                visitId = uuid,
                missing = true
            )
        )
    }
}
