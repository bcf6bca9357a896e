/*
 * Converts an AvailableProduct into the domain ProductPN. It turns ean, imageUrl, cat, brand and
 * tech into strings with toString() and passes the other fields through unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

fun AvailableProduct.toProductPN(): Goods.ProductPN = Goods.ProductPN(
    ean = ean.toString(),
    displayName = displayName,
    imageUrl = imageUrl.toString(),
    reason = reason,
    category = cat.toString(),
    brand = brand.toString(),
    technology = tech.toString(),
    sceneId = sceneId,
    missing = missing,
    compressedUrl = compressedUrl
)
