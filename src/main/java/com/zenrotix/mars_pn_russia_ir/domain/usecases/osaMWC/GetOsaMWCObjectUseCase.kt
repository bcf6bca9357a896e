/*
 * Converts a nullable list of OSA MWC DTOs into domain items, adding a per-product feedback reason
 * for the given visit and a product image chosen by `state`. The work runs on
 * `Dispatchers.Default` and returns one output item per input item, in the same order. Each item's
 * colour passes through unchanged except for the night-mode black-to-white swap.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases.osaMWC

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder
import com.zenrotix.mars_pn_russia_ir.data.mapper.toDomain
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.OsaMWCItemDto
import com.zenrotix.mars_pn_russia_ir.data.repository.feedbackReasonProductMWCRepository.FeedbackReasonProductMWCRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.OsaMWCItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetOsaMWCObjectUseCase @Inject constructor(
    private val resourceHolder: ResourceHolder,
    private val productRepository: ProductRepository,
    private val feedbackReasonProductMWCRepository: FeedbackReasonProductMWCRepository
) {

    suspend operator fun invoke(
        osaMWCItems: List<OsaMWCItemDto>?,
        state: Int,
        isNightMode: Boolean,
        visitId: String
    ): List<OsaMWCItem> {
        return withContext(Dispatchers.Default) {
            // A null input list returns an empty list straight out of `withContext`. An empty list
            // reaches the same result through the loop.
            val items = osaMWCItems?.map { it.toDomain() } ?: return@withContext emptyList()
            val osaMWCList = arrayListOf<OsaMWCItem>()
            // Each item makes two repository lookups one after the other, both keyed on its
            // product base code, so the total work grows with the list size.
            items.forEach { bug ->
                val feedbackReason = feedbackReasonProductMWCRepository
                    .selectFeedbackReasonPNByVisitIdAndBaseCode(
                        visitId,
                        bug.productBaseCode
                    )
                val image = productRepository
                    .selectImageByProductBaseCode(bug.productBaseCode, state)
                osaMWCList.add(
                    OsaMWCItem(
                        productBaseCode = bug.productBaseCode,
                        fact = bug.fact,
                        target = bug.target,
                        name = bug.name,
                        // black text is swapped for white in night mode
                        color = if (bug.color == resourceHolder.getColorHex(R.color.black) && isNightMode) {
                            resourceHolder.getColorHex(R.color.white)
                        } else {
                            // Any colour other than black, and black itself when night mode is
                            // off, is kept exactly as the DTO mapper produced it.
                            bug.color
                        },
                    ).apply { imageUrl = image; reason = feedbackReason?.mwcReason })
            }
            osaMWCList
        }
    }
}
