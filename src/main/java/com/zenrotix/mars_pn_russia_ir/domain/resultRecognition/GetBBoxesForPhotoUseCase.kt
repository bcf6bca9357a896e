/*
 * Loads the stored bounding boxes of one photo and turns them into display models for a given
 * scene and visit state. The run method fetches the box entities, the error reports for the scene
 * and photo, and the product mapping. It converts the entities to models, overwrites boxes that
 * have error reports, then resolves category, brand and technology labels through the mapping and
 * picks a color for each box. The result is assigned to the passed photo's bboxesModel, so the
 * same Photo object is changed and returned.
 */
package com.zenrotix.mars_pn_russia_ir.domain.resultRecognition

import com.zenrotix.mars_pn_russia_ir.common.BaseCoroutineUseCase
import com.zenrotix.mars_pn_russia_ir.common.constants.BoundingBoxTechConstant
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductClassDescription
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping
import com.zenrotix.mars_pn_russia_ir.data.mapper.toModel
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError
import com.zenrotix.mars_pn_russia_ir.data.repository.productMapping.ProductMappingRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox

import javax.inject.Inject
class GetBBoxesForPhotoUseCase @Inject constructor(
    private val repository: ResultRecognitionRepository,
    private val productMappingRepository: ProductMappingRepository,
    loggerRepository: LoggerRepository
) : BaseCoroutineUseCase<GetBBoxesForPhotoUseCase.RequestParams, Photo>(loggerRepository) {

    /**
     * The photo supplies the photo id and receives the result, sceneId narrows the error reports,
     * and state selects which visit-state rule drives the SKU coloring.
     */
    data class RequestParams(
        val photo: Photo,
        val sceneId: String,
        val state: Int
    ) : BaseCoroutineUseCase.RequestParams

    override suspend fun run(params: RequestParams): Photo {
        val photo = params.photo
        val bboxEntities = repository.selectAllBBoxByPhotoId(photo.photoId)
        val errorList = repository.selectErrorBBox(params.sceneId, photo.photoId)
        val productMapping = productMappingRepository.getProductMappingDataBase()
        // Technology entries are keyed by name to find the reserved error, SKU, duplicate and
        // other colors. With no mapping, every color lookup yields null, and when names repeat the
        // last entry wins.
        val techMap = productMapping?.tech?.associateBy { it.name } ?: emptyMap()

        val bboxes = bboxEntities.map { it.toModel() }
        // Errors are applied before mapping so that isError is already set when the color is
        // chosen.
        val corrected = applyErrors(bboxes, errorList)
        val mapped = corrected.map { mapDescription(it, productMapping, techMap, params.state) }

        photo.bboxesModel = mapped
        return photo
    }

    /**
     * A box with a matching error takes the corrected EAN as its sku text and is flagged isError; other
     * boxes pass through unchanged.
     */
    private fun applyErrors(bboxes: List<BoundingBox>, errors: List<SendError>): List<BoundingBox> {
        if (errors.isEmpty()) return bboxes
        // If several errors share one bboxId, only the last of them is kept.
        val errorMap = errors.associateBy { it.bboxId }
        return bboxes.map { box ->
            errorMap[box.bboxId]?.let { err ->
                box.copy(sku = err.correctEan.toString(), isError = true)
            } ?: box
        }
    }

    private fun mapDescription(
        box: BoundingBox,
        productMapping: ProductMapping?,
        techMap: Map<String, ProductClassDescription>,
        state: Int
    ): BoundingBox {
        // This holds for the two MW states when the box has a grd, a base code or an sku. For
        // example, a box with only a productBaseCode in MW_AFTER counts.
        val isGrdCorrecter =
            (!box.grd.isNullOrEmpty() || box.productBaseCode != null || !box.sku.isNullOrEmpty()) &&
                    (state == VisitState.MW_BEFORE.code || state == VisitState.MW_AFTER.code)
        // This holds only for the two MARS states, and only when the sku is non-empty.
        val isSku =
            !box.sku.isNullOrEmpty() && (state == VisitState.MARS_BEFORE.code || state == VisitState.MARS_AFTER.code)

        // Each label is replaced by the value of the mapping entry with the same name. A missing
        // mapping, no match or a null value keeps the raw label.
        val category = productMapping?.cat
            ?.firstOrNull { it.name == box.category }
            ?.value
            ?: box.category

        val brand = productMapping?.brand
            ?.firstOrNull { it.name == box.brand }
            ?.value
            ?: box.brand

        // The whole matched entry is kept so that its color can be used when choosing the box
        // color.
        val technologyEntity = productMapping?.tech
            ?.firstOrNull { it.name == box.technology }
        val technology = technologyEntity?.value ?: box.technology

        val color = determineColor(box, technologyEntity, techMap, isGrdCorrecter, isSku)

        return box.copy(
            brand = brand,
            technology = technology,
            category = category,
            color = color
        )
    }

    // Error and duplicate marks take precedence over SKU and technology colors
    private fun determineColor(
        box: BoundingBox,
        technologyEntity: ProductClassDescription?,
        techMap: Map<String, ProductClassDescription>,
        isGrdCorrecter: Boolean,
        isSku: Boolean
    ): String? {
        val errorColor = techMap[BoundingBoxTechConstant.ERROR.value]?.color
        val skuColor = techMap[BoundingBoxTechConstant.SKU.value]?.color
        val duplicateColor = techMap[BoundingBoxTechConstant.DUPLICATE.value]?.color
        val otherColor = techMap[BoundingBoxTechConstant.OTHER.value]?.color

        // Cases are checked in order, so an error box gets the error color even if it is also a
        // duplicate or an SKU. In the last case, an empty technology color falls through to the
        // other color as if no entry had matched.
        return when {
            box.isError == true -> errorColor
            box.isDuplicate == true -> duplicateColor
            isGrdCorrecter || isSku -> skuColor
            else -> technologyEntity?.color?.takeIf { it.isNotEmpty() } ?: otherColor
        }
    }
}
