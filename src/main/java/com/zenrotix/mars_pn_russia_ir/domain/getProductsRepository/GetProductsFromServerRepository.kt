/*
 * Replaces the stored product catalogue and adds the QR code assortment for one login and store,
 * using two server calls. Products are fetched first, the old table is cleared if it has rows, and
 * the new list is inserted. Then the QR assortment is fetched, and its body is stored when
 * present. Any exception except cancellation is logged and turned into an error result.
 */
package com.zenrotix.mars_pn_russia_ir.domain.getProductsRepository

import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi
import com.zenrotix.mars_pn_russia_ir.domain.Result
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import java.util.concurrent.CancellationException

import javax.inject.Inject
class GetProductsFromServerRepository @Inject constructor(
    val api: ServerApi,
    val productDao: AvailableProductDao,
    val productMappingDao: ProductMappingDao,
    private val qrCodeDao: QRCodeAssortmentDao,
    private val loggerRepository: LoggerRepository
) {
    private suspend fun checkIfProductsListIsEmpty(): Boolean {
        return productDao.getAvailableProductListFromDb().isEmpty()
    }

    private suspend fun deleteProductList() {
        productDao.deleteAvailableProductTable()
    }

    suspend fun getProductListFromServer(
        login: String,
        storeId: String,
        country: String,
    ): Result<String> {
        return try {
            // The download happens before the database is touched, so a failed request leaves the
            // stored product list intact.
            val products = api.getAvailableProductList(login, "3.9.6", country, storeId)

            // The delete runs only when rows exist, so an empty table skips the call.
            if (!checkIfProductsListIsEmpty()) {
                deleteProductList()
            }

            // Each server product is mapped to an entity, and the list is inserted ordered by
            // displayName: for example, names B then A are stored as A, B.
            productDao.insertAvailableProductList(
                products.products.map { product ->
                    AvailableProduct(
                        sceneId = product.sceneId,
                        ean = product.ean,
                        displayName = product.displayName,
                        missing = product.missing,
                        reason = product.reason,
                        imageUrl = product.imageUrl,
                        cat = product.cat,
                        subcat = product.subcat,
                        brand = product.brand,
                        tech = product.tech,
                        compressedUrl = product.compressedUrl,
                    ).apply {
                        sourceImageURL = product.imageUrl
                    }
                }.sortedBy { it.displayName }
            )

            val qrCodeResponse =
                api.getQRCodeAssortment(
                    login,
                    "3.9.6",
                    storeId,
                )
            // A non-success status is only logged, and the method continues to the body check and
            // the success result.
            if (!qrCodeResponse.isSuccessful) {
                loggerRepository.log(TAG, "qr assortment error ${qrCodeResponse.code()}", LogLevel.ERROR)
            }
            val qrCodeAssortment = qrCodeResponse.body()

            // When the body is null, nothing is inserted.
            qrCodeAssortment?.let {
                qrCodeDao.insertQRCodeAssortment(
                    it
                )
            }

            // The success payload is the literal string 200, whatever status the QR response had.
            Result.Success("200")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loggerRepository.log(TAG, "error ${e.message}", LogLevel.ERROR)
            Result.Error(e)
        }
    }

    companion object {
        private const val TAG = "GetProductsFromSer"
    }
}
