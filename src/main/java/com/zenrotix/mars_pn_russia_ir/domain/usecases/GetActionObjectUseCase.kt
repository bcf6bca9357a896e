/*
 * Turns OSA action objects into `ActionObject` display items on the Default dispatcher. Value,
 * fact and target are copied as they are. Black is swapped for white when night mode is on. Each
 * item's image URL is looked up from the product repository by its value and `marsState`. A null
 * input list yields an empty list.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.ResourceHolder
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA
import com.zenrotix.mars_pn_russia_ir.data.repository.productRepository.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetActionObjectUseCase @Inject constructor(
    private val resourceHolder: ResourceHolder,
    private val productRepository: ProductRepository
){
    suspend operator fun invoke(actionObject: List<ActionObjectOSA>?, marsState: Int, isNightMode: Boolean): List<ActionObject> {

        return withContext(Dispatchers.Default){
            actionObject?.map { item ->
                val color = if (item.color == resourceHolder.getColorHex(R.color.black) && isNightMode)
                    resourceHolder.getColorHex(R.color.white)
                else
                    item.color

                ActionObject(
                    value = item.value,
                    fact = item.fact,
                    target = item.target,
                    color = color)
                    .also {
                        // The repository lookup runs once per item, one after another inside the
                        // map, so a longer list means more sequential lookups.
                        it.imageUrl = productRepository.selectImageUrlByName(item.value, marsState)
                    }

            }?: emptyList()
        }
    }
}
