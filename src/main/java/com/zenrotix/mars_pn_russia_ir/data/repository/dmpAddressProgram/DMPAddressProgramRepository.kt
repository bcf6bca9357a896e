/*
 * Declares how DMP address programs are fetched from the server, stored and read back, filtered by
 * chicagoCode and optionally narrowed to one article.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram

import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.DMPAddressProgramDto
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.DMPAddressProgram

interface DMPAddressProgramRepository {
    suspend fun insertDMPAddressProgramInDatabase(list: List<DMPAddressProgramDto>)
    /**
     * Returns Result<Unit>, so the data itself is not handed back. Callers read it through the
     * query methods.
     */
    suspend fun getDMPAddressProgramRemote(userId: String?, userIdMT: String?): Result<Unit>
    suspend fun getDMPAddressProgramByChicagoCode(chicagoCode: String): List<DMPAddressProgram>
    suspend fun getDMPAddressProgramByArticleAndChicagoCode(article: Long, chicagoCode: String): List<DMPAddressProgram>
}
