/*
 * Runs on the IO dispatcher and checks whether each counted ISA/OSA action object of a visit has a
 * non-empty feedback reason. Action objects are matched to products by name and visit state, and
 * products are matched to the visit's reasons by EAN.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.isaOsa

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductPNRepository.FeedbackReasonProductPNRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckIsaOsaReasonsFilledUseCase @Inject constructor(
    private val productRepository: ProductRepository,
    private val feedbackReasonProductPNRepository: FeedbackReasonProductPNRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        visitId: String,
        visitState: Int,
        actionObjects: List<ActionObject>
    ): Boolean {
        return withContext(ioDispatcher) {
            // With no action objects there is nothing to check, so the result is true.
            if (actionObjects.isEmpty()) return@withContext true

            val reasons = feedbackReasonProductPNRepository.selectFeedbackReasonPNByVisitId(visitId)
            // If several reasons share an EAN, associate keeps the last one.
            val eanToReason = reasons.associate { it.ean to it.isaOsaReason }

            var total = 0
            var filled = 0
            actionObjects.forEach { actionObj ->
                val product = productRepository.getProductByName(actionObj.value, visitState)
                val ean = product?.ean?.toLongOrNull()
                // Known products without a numeric EAN are not counted
                if (product == null || ean != null) {
                    total++
                    val reason = ean?.let { eanToReason[it] }
                    if (!reason.isNullOrEmpty()) filled++
                }
            }
            // For example, 3 counted and 2 filled gives false, while everything skipped gives 0 >=
            // 0, which is true.
            filled >= total
        }
    }
}
