/*
 * Copies bounding-box data between the network DTO, the stored entity and the domain model, which
 * all share the same coordinate, confidence and product fields. DTO to entity and model to entity
 * are plain copies. Only entity to model adds anything: a service value and optional overrides for
 * technology, category and brand.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.bbox.BoundingBoxDto
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox

/**
 * Every field keeps its name.
 */
fun BoundingBoxDto.toEntity(): BoundingBoxEntity =
    BoundingBoxEntity(
        bboxId = bboxId,
        photoId = photoId,
        x1 = x1,
        y1 = y1,
        x2 = x2,
        y2 = y2,
        sku = sku,
        skuConf = skuConf,
        brand = brand,
        brandConf = brandConf,
        technology = technology,
        technologyConf = technologyConf,
        category = category,
        categoryConf = categoryConf,
        price = price,
        isDuplicate = isDuplicate,
        grd = grd,
        productBaseCode = productBaseCode,
        isError = isError
    )

/**
 * service defaults to null, and the three label parameters default to the entity's own values. So
 * toModel() is a straight copy, while toModel(brand = "X") keeps every other field and replaces
 * only brand.
 */
fun BoundingBoxEntity.toModel(
    service: String? = null,
    technology: String? = this.technology,
    category: String? = this.category,
    brand: String? = this.brand
): BoundingBox =
    BoundingBox(
        bboxId = bboxId,
        photoId = photoId,
        x1 = x1,
        y1 = y1,
        x2 = x2,
        y2 = y2,
        sku = sku,
        skuConf = skuConf,
        brand = brand,
        brandConf = brandConf,
        technology = technology,
        technologyConf = technologyConf,
        category = category,
        categoryConf = categoryConf,
        price = price,
        isDuplicate = isDuplicate,
        grd = grd,
        productBaseCode = productBaseCode,
        service = service,
        isError = isError
    )

/**
 * service is not passed to the entity. A model turned into an entity and back therefore has a null
 * service unless the caller supplies it to toModel again.
 */
fun BoundingBox.toEntity(): BoundingBoxEntity =
    BoundingBoxEntity(
        bboxId = this.bboxId,
        photoId = this.photoId,
        x1 = this.x1,
        y1 = this.y1,
        x2 = this.x2,
        y2 = this.y2,
        sku = this.sku,
        skuConf = this.skuConf,
        brand = this.brand,
        brandConf = this.brandConf,
        technology = this.technology,
        technologyConf = this.technologyConf,
        category = this.category,
        categoryConf = this.categoryConf,
        price = this.price,
        isDuplicate = this.isDuplicate,
        grd = this.grd,
        productBaseCode = this.productBaseCode,
        isError = this.isError
    )
