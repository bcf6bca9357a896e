/*
 * Creates a new store visit with its scenes and saves the whole visit graph through Room DAOs.
 * createNewVisitFromMT is the entry point: it turns down a repeated MT visit id, reads one
 * timestamp, and builds a Visit and a ScenesList. It then collects scenes through
 * addSceneFromServer, which copies the store's scene templates and, when a chicago code is given,
 * adds scenes from addDMPScenes. insertVisit writes the bare visit row and then waits for
 * saveVisitInDB. That method flattens the visit's actions, feedbacks, scenes, photos, products and
 * sub-scenes into relation wrappers and writes them in one DAO call.
 */
package com.zenrotix.mars_pn_russia_ir.domain.visitsListRepository

import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ActionWithObject
import com.zenrotix.mars_pn_russia_ir.data.entity.room.FeedBackWithEanAndMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.room.PhotoWithBboxes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneWithPhotosAndProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithScenes
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.mapper.toEntity
import com.zenrotix.mars_pn_russia_ir.data.repository.dmpAddressProgram.DMPAddressProgramRepository
import com.zenrotix.mars_pn_russia_ir.data.repository.productDMP.ProductDMPRepository
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CreateVisitRepository @Inject constructor(
    private val visitDao: VisitDao,
    private val sceneDao: SceneDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val dateRepository: DateRepository,
    private val productDMPRepository: ProductDMPRepository,
    private val dmpAddressProgramRepository: DMPAddressProgramRepository
){

    companion object {
        /**
         * Template id given to every scene built from a DMP program, since those scenes have no
         * store template of their own.
         */
        const val DMP_DEFAULT_SCENE_TEMPLATE_ID = 12
    }
    /**
     * Fetches the DMP programs for the chicago code and keeps only those where
     * isActiveAt(deviceDate) holds. It makes one scene for each program whose article resolves to
     * product data, and skips programs with no product data without notice. Each scene gets a
     * fresh UUID, the product's display name and article, and the program's state.
     */
    private suspend fun addDMPScenes(chicagoCode: String, visitId: String, deviceDate: Long): MutableList<Scene> {
        val newScenesDMP = mutableListOf<Scene>()

        val dmpPrograms = dmpAddressProgramRepository
            .getDMPAddressProgramByChicagoCode(chicagoCode)
            .filter { it.isActiveAt(deviceDate) }

        dmpPrograms.forEach { dmpProgram ->
            val dmpData = productDMPRepository.getProductDMPByArticle(dmpProgram.article)
            if (dmpData != null) {
                val newDMPScene = Scene(
                    id = createUUID(),
                    scene_name = dmpData.displayName,
                    visit_id = visitId,
                    state = dmpProgram.state,
                    sceneTemplateId = DMP_DEFAULT_SCENE_TEMPLATE_ID,
                    articleDmp = dmpData.article
                )
                newScenesDMP.add(newDMPScene)
            }
        }
        return newScenesDMP
    }
    /**
     * Turns each scene template of the store into a visit scene and appends any DMP scenes after
     * them. With a null chicagoCode, the result holds only template scenes. With no templates and
     * no DMP matches, it is empty.
     */
    private suspend fun addSceneFromServer(
        storeId: String,
        visitId: String,
        chicagoCode: String?,
        deviceDate: Long
    ): ArrayList<Scene> {
        val newScenes = selectAllScenesFromDBByStoreId(storeId)
        val convertedScenes = ArrayList<Scene>()

        if (!newScenes.isNullOrEmpty()) {
            // The template's id becomes sceneTemplateId, while the scene itself gets a new UUID,
            // so two visits made from the same template never share scene ids.
            newScenes.forEach { scene ->
                val newScene = Scene(
                    id = createUUID(),
                    scene_name = scene.name,
                    visit_id = visitId,
                    state = scene.state,
                    sceneTemplateId = scene.id,
                    sceneOrder = scene.sceneOrder
                )
                convertedScenes.add(newScene)
            }
        }
        chicagoCode?.let { convertedScenes.addAll(addDMPScenes(chicagoCode, visitId, deviceDate)) }
        return convertedScenes
    }

    /**
     * The scene list is attached to the visit before the insert, so the stored visit and the one
     * returned to the caller both carry it.
     */
    private suspend fun insertVisit(visit: Visit, scenesList: ScenesList) {
        visit.scenesList = scenesList
        visitDao.insertVisit(visit)
        // coroutineScope waits for the launched child. This means insertVisit returns only after
        // saveVisitInDB has written the full graph, following the first insert of the visit row.
        coroutineScope {
            launch(Dispatchers.IO) {
                saveVisitInDB(visit)
            }
        }
    }

    private fun createUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Builds every relation wrapper from the visit's in-memory fields and stores them in one call
     * to insertVisitWithScenes. A null actions, feedbacks or scenesList field leaves its list
     * empty, and the visit is still written.
     */
    suspend fun saveVisitInDB(visit: Visit) {
        val scenesWithPhotos = ArrayList<SceneWithPhotosAndProducts>()
        val scenesListWithScenes = ArrayList<VisitWithScenes>()
        val scenes = ArrayList<Scene>()
        val feedBacks = ArrayList<FeedBackWithEanAndMissing>()
        val feedBackList = ArrayList<FeedbackReasonProductPNEntity>()
        val actions = ArrayList<ActionWithObject>()
        visit.actions?.forEach {
            // A null actionObject or averageWidth becomes an empty list, so every action gets a
            // wrapper.
            val actionObject = ArrayList<ActionObject>().apply { it.actionObject?.let { it1 -> addAll(it1) } }
            val averageWidth = ArrayList<AverageWidth>().apply { it.averageWidth?.let { it1 -> addAll(it1) } }
            actions.add(ActionWithObject(it, actionObject, averageWidth))
        }
        visit.feedbacks?.let { feedBack ->
            feedBackList.addAll(feedBack.feedbacks.orEmpty())
            // Each feedback reason is stamped with this visit's id before saving, whatever visitId
            // it held before.
            feedBackList.forEach {
                it.visitId = visit.id
            }
            val feedBackWithEanAndMissing = FeedBackWithEanAndMissing(feedBack, feedBackList)
            feedBacks.add(feedBackWithEanAndMissing)
        }

        visit.scenesList?.let { scene ->
            scenes.addAll(scene.scenes.orEmpty())
            scenes.forEach { scene ->
                val photosWithBboxes = ArrayList<PhotoWithBboxes>()
                val productsMissing = ArrayList<ProductScenesMissing>()
                // Each product id becomes a link row keyed by the scene id. For example,
                // productsMissing of [a, b] yields two ProductScenesMissing rows for that scene.
                scene.productsMissing?.forEach { productId ->
                    productsMissing.add(ProductScenesMissing(sceneId = scene.id, missingEan = productId))
                }

                val productsExist = ArrayList<ProductScenesExists>()
                scene.productsExist?.forEach { productId ->
                    productsExist.add(ProductScenesExists(sceneId = scene.id, existEan = productId))
                }


                scene.photos?.forEach { photo ->
                    val photoWithBboxes = PhotoWithBboxes(photo, photo.bboxes?.map { it.toEntity() } ?: emptyList())
                    photosWithBboxes.add(photoWithBboxes)
                }
                val subScenesEntity =  ArrayList<SubSceneEntity>()

                scene.subScenes?.forEach {
                    subScenesEntity.add( SubSceneEntity(
                        id = it.id,
                        idTemplate = it.idTemplate,
                        cloneNum = it.cloneNum,
                        sceneId = it.sceneId
                    ))
                }

                scenesWithPhotos.add(SceneWithPhotosAndProducts(scene, photosWithBboxes, productsMissing, productsExist, subScenesEntity))
            }
            // At most one VisitWithScenes is added, since a visit holds a single scenesList.
            scenesListWithScenes.add(VisitWithScenes(scene, scenesWithPhotos))

        }
        val visitWithScenes = ScenesListWithScenes(visit, scenesListWithScenes, feedBacks, actions)
        visitDao.insertVisitWithScenes(visitWithScenes)
    }
    private suspend fun selectAllScenesFromDBByStoreId(
        storeId: String
    ): List<SceneTemplateEntity>{
        return sceneTemplateDao.selectAllScenesFromDBByStoreId(storeId)
    }

    private suspend fun selectVisitByMTVisitId(
        mtVisitId: String
    ): Visit? {
        return visitDao.selectVisitByMTVisitId(mtVisitId)
    }

    suspend fun selectIsSceneWithPhoto(
        sceneId: String,
    ): Boolean{
        // The DAO result is compared with true, so both null and false give false.
        return sceneDao.selectIsSceneWithPhoto(sceneId) == true
    }
    /**
     * Returns null without writing anything when a visit with the same MT id already exists. A
     * null or empty mtVisitId skips that check, so such visits are always created.
     */
    suspend fun createNewVisitFromMT(
        storeId: String,
        mtVisitId: String?,
        visitStatus: Int,
        chicagoCode: String?
    ): Visit? {
        val mtVisitVisitId = mtVisitId

        if (!mtVisitVisitId.isNullOrEmpty()) {
            val mtVisitRepeat = selectVisitByMTVisitId(mtVisitVisitId)
            if (mtVisitRepeat != null) {
                return null
            }
        }
        // The single timestamp reading serves as the visit start, the scene list's date and the
        // DMP activity date.
        val visitEndTimeStamp = dateRepository.getRealTimeStamp()


        // Start and its milliseconds come from the same single reading; finish stays null.
        val visitStartTimeStamp = visitEndTimeStamp
        val visitId = createUUID()
        val visit = Visit(
            id = visitId,
            idStore = storeId,
            start = parseMStoUTC(visitEndTimeStamp),
            finish = null,
            state = visitStatus,
            visitIdMT = mtVisitId
        )
        // The ScenesList shares the visit's id and UTC start string, which links it to this visit
        // when saved.
        val scenesList = ScenesList(parseMStoUTC(visitEndTimeStamp))
        scenesList.visitId = visitId
        visit.startDateInMilliseconds = visitStartTimeStamp

        // The start timestamp is passed as deviceDate, so DMP programs are judged active as of the
        // moment the visit begins.
        val scenes = addSceneFromServer(storeId, visitId, chicagoCode, visitStartTimeStamp)
        scenesList.scenes = scenes
        insertVisit(visit, scenesList)

        // The returned visit already carries the scene list with its new scene ids.
        return visit
    }




}
