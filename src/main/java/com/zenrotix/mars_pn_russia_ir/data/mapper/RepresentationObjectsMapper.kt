/*
 * A stateless mapper that copies the ten fields of a representation DTO, from value through
 * linear, into the domain object under the same names. No conversion or defaulting is applied.
 */
package com.zenrotix.mars_pn_russia_ir.data.mapper

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.RepresentationObjectsDto
import com.zenrotix.mars_pn_russia_ir.domain.model.RepresentationObjects

class RepresentationObjectsMapper {

    fun mapDtoToDomain(dto: RepresentationObjectsDto): RepresentationObjects {
        return RepresentationObjects(
            value = dto.value,
            target = dto.target,
            fact = dto.fact,
            toAdd = dto.toAdd,
            targetFaces = dto.targetFaces,
            factFaces = dto.factFaces,
            facesToAdd = dto.facesToAdd,
            rate = dto.rate,
            sumSize = dto.sumSize,
            linear = dto.linear
        )
    }
}
