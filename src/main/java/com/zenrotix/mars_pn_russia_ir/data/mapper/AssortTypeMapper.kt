/*
 * Maps a stored assortment label to AssortTypes; null and unknown labels fall back to
 * NO_ASSORTMENT, as does the explicit no-assortment label.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes

/**
 * Example: "TR" gives TARGETED_RANGE, while null or "XYZ" gives NO_ASSORTMENT.
 */
fun String?.toDomainAssortType(): AssortTypes = when (this) {
    "MR" -> AssortTypes.MUST_RANGE
    "TR" -> AssortTypes.TARGETED_RANGE
    "Нет ассортимента" -> AssortTypes.NO_ASSORTMENT
    "Контрактная матрица" -> AssortTypes.CONTRACT_MATRIX
    else -> AssortTypes.NO_ASSORTMENT
}
