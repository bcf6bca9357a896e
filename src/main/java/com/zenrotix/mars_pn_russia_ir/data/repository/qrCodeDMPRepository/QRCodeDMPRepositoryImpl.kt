/*
 * Saves QR code DMP records to the local database through the DAO and uploads a saved record to
 * the remote data source. On insert, the domain model is mapped to an entity. On send, the entity
 * is read by scene id, mapped to a DTO and passed to the remote source with the user and visit
 * ids. A record must therefore be inserted before it can be sent.
 */
package com.zenrotix.mars_pn_russia_ir.data.repository.qrCodeDMPRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao
import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity
import com.zenrotix.mars_pn_russia_ir.data.mapper.qrCode.toDto
import com.zenrotix.mars_pn_russia_ir.data.mapper.qrCode.toEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.source.qrCode.QRCodeDMPRemoteDataSource
import com.zenrotix.mars_pn_russia_ir.domain.model.qrCode.QRCodeDMP
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QRCodeDMPRepositoryImpl @Inject constructor(
    private val remoteDataSource: QRCodeDMPRemoteDataSource,
    private val dao: QRCodeDMPDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO   // <-- тут инжектим
) : QRCodeDMPRepository {

    override suspend fun insertQRCodeDMP(QRCodeDMP: QRCodeDMP) {
        return dao.insertQRCodeDMP(QRCodeDMP.toEntity())
    }

    override suspend fun selectQRCodeDMPBySceneId(sceneId: String): QRCodeDMPEntity? {
        return dao.selectQrCodeDMPBySceneId(sceneId)
    }

    override suspend fun selectQRCodeDMPByVisitIdAndState(visitId: String,state: Int): List<QRCodeDMPEntity> {
        return dao.selectQrCodeDMPByVisitIdAndState(visitId, state)
    }

    override suspend fun sendQRCodeDMP(
        userId: String,
        userIdMT: String,
        visitId: String,
        sceneId: String
    ): Result<Unit> =
        withContext(dispatcher) {
            val dmpEntity = selectQRCodeDMPBySceneId(sceneId)
            // If the entity exists, the remote call's Result is returned unchanged. If it is
            // missing, a failure is returned instead of an exception being thrown, so callers must
            // check the Result.
            if (dmpEntity != null) {
                val dmpDto = dmpEntity.toDto()
                remoteDataSource.sendQRCodeDMP(
                    userId = userId,
                    userIdMT = userIdMT,
                    visitId = visitId,
                    QRCodeDMPDto = dmpDto
                )
            } else {
                Result.failure(Exception("Entity for sceneId: $sceneId not found in local DB"))
            }
        }
}
