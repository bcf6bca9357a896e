/*
 * Builds the display model for one product in one store, or returns null. It resolves the store id
 * to a code, loads the address programs for the article and that code, and keeps the program with
 * the smallest distanceTo from the current real timestamp. It then loads the product by that
 * program's article and merges both into the UI model. Any missing link (no code, no programs, no
 * product) ends the run with null instead of throwing.
 */
package com.zenrotix.mars_pn_russia_ir.domain.usecases

import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.common.util.parseDateToDateView
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.storeRepository.StoreRepository
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.ProductDMPUiModel
import java.text.ParseException

import javax.inject.Inject
/**
 * Use case to get product DMP model by article and store
 * */
class GetProductDMPUseCase @Inject constructor(
    private val productDMPRepository: ProductDMPRepository,
    private val dmpAddressProgramRepository: DMPAddressProgramRepository,
    private val storeRepository: StoreRepository,
    private val dateRepository: DateRepository,
    loggerRepository: LoggerRepository
) : BaseCoroutineUseCase<GetProductDMPUseCase.RequestParams, ProductDMPUiModel>(loggerRepository) {

    /**
     * The default promo string is matched with contains against the product's dmpPromoType, so
     * callers that pass nothing test for that promo.
     */
    data class RequestParams(
        val article: Long,
        val promo: String = "Контрактное промо",
        val storeId: String,
    ) : BaseCoroutineUseCase.RequestParams

    /**
     * Only ParseException is caught: an unparseable date is shown as its raw text rather than
     * failing the whole model, while other exceptions still propagate.
     */
    private fun toDateViewOrRaw(dateString: String): String {
        return try {
            dateString.parseDateToDateView()
        } catch (e: ParseException) {
            dateString
        }
    }

    override suspend fun run(params: RequestParams): ProductDMPUiModel? {
        val storeModel = storeRepository.getChicagoCodeByStoreId(params.storeId) ?: return null
        val dmpAddressProgramList =
            dmpAddressProgramRepository.getDMPAddressProgramByArticleAndChicagoCode(
                params.article,
                storeModel
            )
        // The timestamp is read once, so every program is compared against the same instant.
        val timeStamp = dateRepository.getRealTimeStamp()
        // An empty list gives null here and so a null result; on ties minByOrNull keeps the first
        // program in list order.
        val findAppropriateProgram = dmpAddressProgramList.minByOrNull {
            it.distanceTo(timeStamp)
        } ?: return null

        // The product is looked up by the chosen program's article, not by params.article.
        val dmpModel =
            productDMPRepository.getProductDMPByArticle(findAppropriateProgram.article) ?: return null

        return ProductDMPUiModel(
            article = params.article,
            displayName = dmpModel.displayName,
            imageUrl = dmpModel.imageUrl,
            isRetail = dmpModel.isRetail,
            start = toDateViewOrRaw(findAppropriateProgram.start),
            finish = toDateViewOrRaw(findAppropriateProgram.finish),
            dmpPromoType = dmpModel.dmpPromoType.contains(params.promo)
        )
    }
}
