/*
 * Maps the OSA MWC DTOs to domain objects. Each item renames code to productBaseCode and value to
 * name, and the objects mapper converts its three lists item by item.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.OsaMWCItemDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.OsaMWCObjectsDto
import com.zenrotix.mars_pn_russia_ir.domain.model.OsaMWCItem
import com.zenrotix.mars_pn_russia_ir.domain.model.OsaMWCObjects

fun OsaMWCItemDto.toDomain(): OsaMWCItem = OsaMWCItem(
    productBaseCode = code,
    fact = fact,
    target = target,
    name = value,
    color = color
)

/**
 * A null list becomes an empty mutable list, so these lists are never null after mapping.
 */
fun OsaMWCObjectsDto.toDomain(): OsaMWCObjects = OsaMWCObjects(
    missing = missing?.map { it.toDomain() }.orEmpty().toMutableList(),
    target = target?.map { it.toDomain() }.orEmpty().toMutableList(),
    notTarget = notTarget?.map { it.toDomain() }.orEmpty().toMutableList()
)
