/*
 * Turns a visit's missing shelf objects into Product rows, looking each one up by its value
 * against the visit's stored state. For each object it fetches the product, the visit's feedback
 * reasons and its checked products concurrently. It then builds a Product whose fields depend on
 * whether the lookup returned a PN or an MWC product. Objects with no matching product are
 * dropped, and a null input list yields an empty list.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods
import com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository.VisitRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetAvailableProductUseCase @Inject constructor(
    private val resourceHolder: ResourceHolder,
    private val feedbackReasonProductPNRepository: FeedbackReasonProductPNRepository,
    private val visitRepository: VisitRepository,
    private val productRepository: ProductRepository,
    private val checkedProductsDao: CheckedProductsDao
) {
    /**
     * Runs on Dispatchers.Default and reads the visit state once, reusing it for every product
     * lookup and matching query below.
     */
    suspend fun execute(
        missingObjects: List<ActionObjectOSA>?,
        visitId: String,
        nightMode: Boolean
    ) = withContext(Dispatchers.Default) {
        val state = visitRepository.getStateFromDB(visitId)
        missingObjects?.mapNotNull { actionObject ->
            val productDefArdef =
                async { productRepository.getProductByName(actionObject.value, state) }
            // This query and the checked-products query depend only on visitId, so every object
            // gets the same lists.
            val productsPNDef = async { feedbackReasonProductPNRepository.selectFeedbackReasonPNByVisitId(visitId) }
            val checkedProductDef = async { checkedProductsDao.selectCheckedProducts(visitId) }

            // A null lookup returns null to mapNotNull, which leaves this object out of the
            // result.
            val productDef = productDefArdef.await() ?: return@mapNotNull null

            val productsPN = productsPNDef.await()

            val checkedProducts = checkedProductDef.await()

            when (productDef) {
                is Goods.ProductPN -> {
                    // PN eans are parsed directly, so a blank or non-numeric ean throws
                    // NumberFormatException here.
                    val ean = productDef.ean.toLong()
                    Product(
                        visitId,
                        ean,
                        productDef.displayName,
                        missing = productDef.missing,
                        reason = productDef.reason,
                        imageUrl = productDef.imageUrl
                    ).apply {
                        // Black is swapped for white so the color stays visible in night mode
                        productColor =
                            if (actionObject.color == resourceHolder.getColorHex(R.color.black) && nightMode) {
                                resourceHolder.getColorHex(R.color.white)
                            } else {
                                actionObject.color
                            }
                        // The object's remains value becomes the displayed product count.
                        countProducts = actionObject.remains
                        onMatching =
                            productRepository.selectProductOnMatching(
                                actionObject.value,
                                visitId,
                                state
                            )
                        // A saved feedback reason with the same ean overrides the product's own
                        // reason, which is kept when no saved reason has that ean.
                        reason = productsPN.find { it.ean == ean }?.reason ?: productDef.reason
                        // True only if some checked-products row has this ean and is marked
                        // checked; with duplicate rows, one checked row is enough.
                        isChecked = checkedProducts.any { it.ean == ean && it.isChecked }
                    }

                }
                is Goods.ProductMWC -> {
                    // For MWC products the missing flag is recomputed by display name instead of
                    // being taken from the product.
                    val hasMissing =
                        productRepository.hasMissingProduct(productDef.displayName, state)
                    // An empty MWC ean becomes 0, so the reason and checked lookups below match
                    // rows stored with ean 0.
                    val ean = if (productDef.ean.isNotEmpty()) productDef.ean.toLong() else 0L
                    Product(
                        visitId,
                        ean,
                        productDef.displayName,
                        missing = hasMissing,
                        reason = productDef.reason,
                        imageUrl = productDef.imageUrl
                    ).apply {
                        productColor =
                            if (actionObject.color == resourceHolder.getColorHex(R.color.black) && nightMode) {
                                resourceHolder.getColorHex(R.color.white)
                            } else {
                                actionObject.color
                            }
                        countProducts = actionObject.remains
                        onMatching =
                            productRepository.selectProductOnMatching(
                                actionObject.value,
                                visitId,
                                state
                            )
                        reason = productsPN.find { it.ean == ean }?.reason ?: productDef.reason
                        isChecked = checkedProducts.any { it.ean == ean && it.isChecked }
                        // The grd value is set only on MWC products.
                        grdMWC = productDef.grd
                    }
                }
            }

        } ?: emptyList()
    }
}
