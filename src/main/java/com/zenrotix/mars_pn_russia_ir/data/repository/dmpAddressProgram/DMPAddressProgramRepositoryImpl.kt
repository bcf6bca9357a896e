/*
 * Keeps DMP address programs in a local database and reads them back as domain models. A remote
 * fetch runs on the injected dispatcher, which defaults to IO. Only on a successful fetch are the
 * DTOs turned into entities and passed to the DAO's replace call. Reads by article plus Chicago
 * code, or by Chicago code alone, map the stored entities with toModel.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram

import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao
import com.zenrotix.mars_pn_russia_ir.data.mapper.productDMP.toEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.productDMP.toModel
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.DMPAddressProgramDto
import com.zenrotix.mars_pn_russia_ir.data.remote.source.productDMP.DMPAddressProgramRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.domain.model.productDMP.DMPAddressProgram
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DMPAddressProgramRepositoryImpl(
    private val remoteDataSource: DMPAddressProgramRemoteDataSource,
    private val dmpAddressProgramDao: DMPAddressProgramDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DMPAddressProgramRepository {

    override suspend fun getDMPAddressProgramByArticleAndChicagoCode(
        article: Long,
        chicagoCode: String
    ): List<DMPAddressProgram> {
        // Each row from the DAO is mapped with toModel, so a query with no matches gives an empty
        // list, not null.
        return dmpAddressProgramDao.getDMPAddressProgramsByArticleAndChicagoCode(article, chicagoCode)
            .map { it.toModel() }
    }

    override suspend fun getDMPAddressProgramByChicagoCode(chicagoCode: String): List<DMPAddressProgram> {
        return dmpAddressProgramDao.getDMPAddressProgramsByChicagoCode(chicagoCode)
            .map { it.toModel() }
    }

    override suspend fun getDMPAddressProgramRemote(
        userId: String?,
        userIdMT: String?
    ): Result<Unit> = withContext(dispatcher) {
        // On failure the database is left untouched and the failure is returned as is. On success
        // the list is stored first, then the payload becomes Unit. An exception thrown by the
        // insert escapes this call instead of being wrapped in the Result.
        remoteDataSource.getDMPAddressProgram(userId, userIdMT)
            .onSuccess { data ->
                insertDMPAddressProgramInDatabase(data)
            }.map { Unit }
    }

    override suspend fun insertDMPAddressProgramInDatabase(list: List<DMPAddressProgramDto>) {
        // Every DTO is converted with toEntity before one replace call, so the DAO gets the whole
        // list at once.
        dmpAddressProgramDao.replaceDMPAddressPrograms(list.map { it.toEntity() })
    }
}
