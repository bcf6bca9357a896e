package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services

import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.LogLevel
import com.zenrotix.mars_pn_russia_ir.common.util.log
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.dateRepository.DateRepository
import com.zenrotix.mars_pn_russia_ir.domain.logger.LoggerRepository
import com.zenrotix.mars_pn_russia_ir.domain.photoRepository.PhotoRepository
import com.zenrotix.mars_pn_russia_ir.domain.sceneRepository.SceneRepository
import com.zenrotix.mars_pn_russia_ir.domain.sceneTemplateRepository.SceneTemplateRepository
import com.zenrotix.mars_pn_russia_ir.domain.subTaskScreenRepository.SubTaskScreenRepository
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import com.zenrotix.mars_pn_russia_ir.domain.visitRepository.VisitRepository
import com.zenrotix.mars_pn_russia_ir.domain.workManagerRepository.WorkManagerRepository
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Приводит набор сцен визита в соответствие с шаблонами точки и
 * собирает готовые к отображению записи [Scene] (фото, превью, вложенные подсцены).
 */
class SceneSyncService @Inject constructor(
    private val sceneRepository: SceneRepository,
    private val photoRepository: PhotoRepository,
    private val sceneTemplateRepository: SceneTemplateRepository,
    private val subSceneRepository: SubTaskScreenRepository,
    private val visitRepository: VisitRepository,
    private val dateRepository: DateRepository,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase,
    private val loggerRepository: LoggerRepository,
    private val workManagerRepository: WorkManagerRepository,
) {

    /**
     * Гарантирует, что набор сцен визита соответствует шаблонам точки:
     *  - убирает дубли сцен по имени;
     *  - в режиме MARS_AFTER выверяет сцены с прошлым визитом;
     *  - создаёт недостающие сцены из шаблонов;
     *  - сохраняет список сцен в визит.
     *
     * Защищено Mutex по visitId + [state]: параллельные вызовы для одного визита
     * выполняются по очереди.
     */
    private suspend fun ensureScenesExist(
        visit: Visit,
        state: Int,
        templates: List<SceneTemplateEntity>,
        userId: String? = null,
        userIdMT: String? = null,
    ): ArrayList<Scene> = withSceneSyncLock(visit.id, state) {
        withContext(Dispatchers.IO) {
            val mars = resolveMarsAfterMode(visit, state)
            // True only in MARS_AFTER when the current visit already has scenes with photos.
            // createMissingScenes then skips optional templates that have no instancesCount.
            val restrictMarsAfterAdd = mars.isRestricted && mars.currentHasPhotos

            val deduped = dedupScenes(visit, state, userId, userIdMT)
            // Restricted without current photos means the previous visit of the store has photo
            // scenes. Reconciliation rewrites deduped in place.
            if (mars.isRestricted && !mars.currentHasPhotos) {
                reconcileScenesWithPrevVisit(
                    visit, state, templates, deduped,
                    mars.prevScenesForTransfer, userId, userIdMT,
                )
            }
            // This runs after reconciliation so that transferred slots count as existing scenes
            // for their template and are not created twice.
            val scenes = createMissingScenes(visit, state, templates, deduped, restrictMarsAfterAdd)
            scenes.forEach { sceneRepository.insertNewScene(it) }
            deduped.addAll(scenes)

            persistScenesList(visit, deduped)
            deduped
        }
    }

    /** Режим MARS_AFTER: только нынешний визит или перенос сцен из прошлого. */
    private data class MarsAfterMode(
        val isRestricted: Boolean,
        val currentHasPhotos: Boolean,
        val prevScenesForTransfer: List<Scene>,
    )

    /**
     * Для MARS_AFTER: если в нынешнем визите уже есть сцены с фото — режим ограничен и
     * перенос не нужен. Иначе берутся сцены с фото прошлого визита той же точки; режим
     * ограничен, только если такие сцены нашлись.
     */
    private suspend fun resolveMarsAfterMode(visit: Visit, state: Int): MarsAfterMode {
        /**
         * Outside MARS_AFTER there is no restriction and nothing is transferred.
         */
        if (state != VisitState.MARS_AFTER.code) {
            return MarsAfterMode(false, false, emptyList())
        }
        val currentHasPhotos = sceneRepository.selectScenesWithPhotos(visit.id, state).isNotEmpty()
        if (currentHasPhotos) {
            return MarsAfterMode(true, true, emptyList())
        }
        val prevVisitId = visitRepository.selectPreviousVisitIdByStoreId(visit.idStore, visit.id)
        val prevScenes = if (prevVisitId != null) {
            sceneRepository.selectScenesWithPhotos(prevVisitId, state)
        } else {
            emptyList()
        }
        /**
         * If the previous visit has no photo scenes, MARS_AFTER falls back to normal creation of
         * missing scenes.
         */
        return MarsAfterMode(prevScenes.isNotEmpty(), false, prevScenes)
    }

    /**
     * Если шаблон точно НЕ клонируемый (cloneable=false, instancesCount=null), а в группе
     * прошлого визита несколько сцен с одним базовым именем, переносим ровно одну —
     * с максимумом фото.
     */
    private fun collapseDuplicatesForNonCloneable(
        visitId: String,
        baseName: String,
        prevScenesGroup: List<Scene>,
        template: SceneTemplateEntity?,
    ): List<Scene> {
        // A null template is never collapsed; all scenes of the group are transferred.
        val isNonCloneable = template != null && !template.cloneable && template.instancesCount == null
        if (prevScenesGroup.size <= 1 || !isNonCloneable) return prevScenesGroup
        // Ties keep the earliest scene in group order.
        val winner = prevScenesGroup.maxByOrNull { it.photoCount } ?: prevScenesGroup.first()
        loggerRepository.log(
            TAG,
            "transfer: неклонируемый шаблон '$baseName' имеет ${prevScenesGroup.size} prev-сцен (дубли), переносим одну ${winner.id}",
            level = LogLevel.WARN,
            visitId,
        )
        return listOf(winner)
    }

    /**
     * Выверяет сцены MARS_AFTER с прошлым визитом по целевой раскладке его сцен:
     *  - свежая сцена, совпавшая со слотом (clone_num + шаблон или базовое имя), пересоздаётся
     *    в слоте с прежним id;
     *  - слот без свежей сцены получает новую сцену с новым id;
     *  - свежая сцена, не совпавшая ни с одним слотом, удаляется, если у неё нет фото,
     *    иначе остаётся как есть.
     * DMP-сцены не трогаются.
     */
    private suspend fun reconcileScenesWithPrevVisit(
        visit: Visit,
        state: Int,
        templates: List<SceneTemplateEntity>,
        scenes: ArrayList<Scene>,
        prevScenes: List<Scene>,
        userId: String?,
        userIdMT: String?,
    ) {
        // DMP scenes pass through untouched. The caller's list is cleared and refilled here, so
        // the caller sees the result.
        val dmpScenes = scenes.filter { it.articleDmp != null }
        val freshMain = scenes.filter { it.articleDmp == null }.toMutableList()
        scenes.clear()
        scenes.addAll(dmpScenes)
        val targets = buildTransferTargets(visit.id, prevScenes, templates)
        var reusedIds = 0
        // Each target takes the first matching fresh scene. Removing it from freshMain means one
        // fresh scene fills at most one slot.
        val slots = targets.map { target ->
            val match = freshMain.firstOrNull { fresh ->
                fresh.cloneNum == target.cloneNum &&
                    (fresh.sceneTemplateId == target.sceneTemplateId ||
                        removeSuffixCloneNum(fresh.scene_name) == target.baseName)
            }
            if (match != null) {
                freshMain.remove(match)
                reusedIds++
            }
            // A matched fresh scene lends its id to the rebuilt slot. Unmatched slots get a fresh
            // UUID.
            Scene(
                match?.id ?: UUID.randomUUID().toString(),
                target.name,
                visit.id,
                state,
                sceneTemplateId = target.sceneTemplateId,
                cloneNum = target.cloneNum,
                sceneOrder = target.sceneOrder,
            ).apply {
                // Clones are marked optional. The main slot keeps null so that enrichScenes later
                // fills required from the template.
                required = if (target.cloneNum > 1) false else null
            }
        }
        var removedExtra = 0
        for (fresh in freshMain) {
            val uniqueCount = getUniquePhotoCountUseCase(fresh.id)
            // A scene is deleted only when both the live unique count and the cached photoCount
            // are zero or less. Any photo keeps it.
            if (uniqueCount <= 0 && fresh.photoCount <= 0) {
                deleteSceneLocallyAndOnServer(
                    fresh, visit.id, userId, userIdMT,
                    "замена при переносе сцен из prev визита",
                )
                removedExtra++
            } else {
                loggerRepository.log(
                    TAG,
                    "transfer: у сцены '${fresh.scene_name}' id=${fresh.id} есть фото " +
                        "(локально=$uniqueCount, кэш=${fresh.photoCount}) - не удаляем",
                    level = LogLevel.WARN,
                    visit.id,
                )
                scenes.add(fresh)
            }
        }
        // Slots are written only after unmatched fresh scenes have been deleted.
        slots.forEach { sceneRepository.insertNewScene(it) }
        scenes.addAll(slots)
        loggerRepository.log(
            TAG,
            "transfer: слотов=${slots.size}, из них переиспользовано id=$reusedIds, удалено лишних=$removedExtra",
            visitId = visit.id,
        )
    }

    /**
     * Целевой слот переносимой сцены: основной (cloneNum=1, имя без суффикса) или клон
     * (cloneNum=N, имя «Имя #N»). Свежие сцены сопоставляются со слотом по cloneNum и
     * [sceneTemplateId] либо по базовому имени (см. [reconcileScenesWithPrevVisit]).
     */
    private data class TransferTarget(
        val baseName: String,
        val cloneNum: Int,
        val name: String,
        val sceneTemplateId: Int?,
        val sceneOrder: Int?,
    )

    /**
     * Раскладывает сцены (без DMP) по базовому имени шаблона в плоский список целевых
     * слотов переноса; шаблон для каждой группы ищется в [templates] по имени.
     */
    private fun buildTransferTargets(
        visitId: String,
        scenes: List<Scene>,
        templates: List<SceneTemplateEntity>,
    ): List<TransferTarget> {
        val mainScenes = scenes.filter { it.articleDmp == null }
        /**
         * Grouping is by base name, so "Shelf" and "Shelf #3" land in one group.
         */
        val grouped = mainScenes.groupBy { removeSuffixCloneNum(it.scene_name) }
        val targets = mutableListOf<TransferTarget>()
        for ((baseName, group) in grouped) {
            // A missing template is allowed; the slot then takes sceneTemplateId from the scene
            // itself.
            val template = templates.firstOrNull { it.name == baseName }
            targets.addAll(targetsForBaseName(visitId, baseName, group, template))
        }
        return targets
    }

    /** Слоты для одной группы сцен с общим базовым именем, пронумерованные подряд с единицы. */
    private fun targetsForBaseName(
        visitId: String,
        baseName: String,
        group: List<Scene>,
        template: SceneTemplateEntity?,
    ): List<TransferTarget> {
        // sortedBy is stable and puts a null sceneOrder first.
        val winners = collapseDuplicatesForNonCloneable(visitId, baseName, group, template)
            .sortedBy { it.sceneOrder }
        return winners
            .filter { isTemplateResolvable(visitId, it, template) }
            .mapIndexed { index, scene ->
                val cloneNum = index + 1
                // Numbering is dense after filtering. For example, previous "Shelf" and "Shelf #3"
                // become slots "Shelf" (1) and "Shelf #2" (2).
                val name = if (cloneNum == 1) baseName else "$baseName #$cloneNum"
                TransferTarget(
                    baseName = baseName,
                    cloneNum = cloneNum,
                    name = name,
                    sceneTemplateId = template?.id ?: scene.sceneTemplateId,
                    sceneOrder = scene.sceneOrder,
                )
            }
    }

    /** Сцена переносима, только если для неё известен sceneTemplateId (из шаблона или самой сцены). */
    private fun isTemplateResolvable(
        visitId: String,
        scene: Scene,
        template: SceneTemplateEntity?,
    ): Boolean {
        // The template id wins over the scene's own sceneTemplateId.
        val resolvable = (template?.id ?: scene.sceneTemplateId) != null
        if (!resolvable) {
            loggerRepository.log(
                TAG,
                "transfer skip: prev scene '${scene.scene_name}' (prevVisit=${scene.visit_id}) " +
                    "unresolvable sceneTemplateId=null -> не переносим в visit=$visitId",
                level = LogLevel.WARN,
                visitId,
            )
        }
        return resolvable
    }

    /**
     * Убирает дубли обычных сцен (одно имя) — оставляет одну, самую полную, а лишние
     * удаляет локально и на сервере.
     *
     * Сцена-дубль не удаляется, если у неё есть фото — по уникальному счётчику фото
     * или по закэшированному photoCount. Такие дубли остаются в списке.
     */
    private suspend fun dedupScenes(
        visit: Visit,
        state: Int,
        userId: String?,
        userIdMT: String?,
    ): ArrayList<Scene> {
        val raw = sceneRepository.selectAllScenesWithState(visit.id, state)
        // DMP-сцены (articleDmp != null) не дедупятся вместе с обычными — отделяем их сразу.
        val dmpDynamicScenes = raw.filter { it.articleDmp != null }
        val regularScenes = raw.filter { it.articleDmp == null }
        val deduped = ArrayList<Scene>(dmpDynamicScenes)
        regularScenes
            .groupBy { it.scene_name }
            .forEach { (_, group) ->
                if (group.size == 1) {
                    deduped.add(group.first())
                    return@forEach
                }
                val withPhotos = group.map { scene ->
                    scene to getUniquePhotoCountUseCase(scene.id)
                }
                // Самая полная: уникальных фото больше всего, при равенстве — больший photoCount.
                val best = withPhotos.maxWithOrNull(
                    compareBy({ it.second }, { it.first.photoCount })
                )!!.first
                deduped.add(best)
                val losers = withPhotos.filter { it.first.id != best.id }
                losers.forEach { (scene, uniqueCount) ->
                    // Дубль без фото удаляем, дубль с фото сохраняем.
                    if (uniqueCount <= 0 && scene.photoCount <= 0) {
                        deleteSceneLocallyAndOnServer(
                            scene, visit.id, userId, userIdMT,
                            "дедуп по имени, оставлена ${best.id}",
                        )
                    } else {
                        loggerRepository.log(
                            TAG,
                            "дедуп: дубль '${scene.scene_name}' id=${scene.id} имеет фото " +
                                "(локально=$uniqueCount, кэш=${scene.photoCount}) - не удаляем, " +
                                "оставлена также ${best.id}",
                            level = LogLevel.WARN,
                            visit.id,
                        )
                        deduped.add(scene)
                    }
                }
            }
        return deduped
    }

    /**
     * Локальное удаление сцены (файлы фото — в очередь на удаление, фото и сцена — из БД) +
     * постановка в очередь серверного удаления сцены.
     */
    private suspend fun deleteSceneLocallyAndOnServer(
        scene: Scene,
        visitId: String,
        userId: String?,
        userIdMT: String?,
        reason: String,
    ) {
        // Photos are queued for file deletion and removed from the database before the scene row
        // goes. The server-side scene delete is queued last.
        val sceneFiles = photoRepository.getAllPhotosFromScene(scene.id)
        sceneFiles.forEach { photo ->
            workManagerRepository.deleteFileWorker(userId, photo.photoId, visitId, userIdMT)
            photoRepository.deletePhoto(photo.photoId)
        }
        sceneRepository.deleteScene(scene.id)
        workManagerRepository.createWorkerForDeleteScene(visitId, userIdMT, userId, scene.id)
        loggerRepository.log(
            TAG,
            "deleted scene '${scene.scene_name}' id=${scene.id} (фото: ${sceneFiles.size}) " +
                "($reason), серверное удаление поставлено в очередь",
            level = LogLevel.WARN,
            visitId,
        )
    }

    /**
     * Создаёт отсутствующие сцены из шаблонов. При [skipEmptyScenes] шаблоны без
     * instancesCount, не отмеченные как обязательные, пропускаются.
     */
    private fun createMissingScenes(
        visit: Visit,
        state: Int,
        templates: List<SceneTemplateEntity>,
        currentScenes: List<Scene>,
        skipEmptyScenes: Boolean,
    ): List<Scene> {
        val newScenes = ArrayList<Scene>()
        // If several templates share a name, only the first is used.
        templates.distinctBy { it.name }.forEach { tpl ->
            if (skipEmptyScenes && tpl.instancesCount == null && tpl.required != true) return@forEach
            // Сцены этого шаблона в визите: по sceneTemplateId или по имени без суффикса клона.
            val existingForState = currentScenes.filter { it.state == tpl.state }
            val existingForTemplate = existingForState.filter { existing ->
                val sameId = existing.sceneTemplateId != null && existing.sceneTemplateId == tpl.id
                // Base-name matching catches scenes whose sceneTemplateId is null or different.
                val sameBaseName = removeSuffixCloneNum(existing.scene_name) == tpl.name
                sameId || sameBaseName
            }
            val instancesCount = tpl.instancesCount
            if (instancesCount != null) {
                if (existingForTemplate.size < instancesCount) {
                    loggerRepository.log(
                        TAG,
                        "instances_count mismatch: template='${tpl.name}' expected=$instancesCount actual=${existingForTemplate.size} (less). Creating missing scenes.",
                        level = LogLevel.WARN,
                        visit.id,
                    )
                } else if (existingForTemplate.size > instancesCount) {
                    loggerRepository.log(
                        TAG,
                        "instances_count mismatch: template='${tpl.name}' expected=$instancesCount actual=${existingForTemplate.size} (more). Keeping existing scenes as is.",
                        level = LogLevel.WARN,
                        visit.id,
                    )
                }
                // Only missing clone numbers are filled. For example, instancesCount=3 with
                // existing cloneNums {1, 3} creates only "Name #2". Surplus scenes are never
                // removed.
                val existingNums = existingForTemplate.map { it.cloneNum }.toSet()
                for (n in 1..instancesCount) {
                    if (n in existingNums) continue
                    val finalName = if (n == 1) tpl.name else "${tpl.name} #$n"
                    newScenes.add(
                        Scene(
                            UUID.randomUUID().toString(), finalName, visit.id, state,
                            sceneTemplateId = tpl.id, cloneNum = n, sceneOrder = tpl.sceneOrder,
                        ).apply {
                            required = tpl.required
                            cloneable = tpl.cloneable
                            this.instancesCount = tpl.instancesCount
                        },
                    )
                }
            } else {
                // Сцена с точным именем шаблона уже есть — новую не создаём.
                val existsInVisit = existingForTemplate.any { it.scene_name == tpl.name }
                if (existsInVisit) return@forEach
                val sceneId = UUID.randomUUID().toString()
                newScenes.add(Scene(sceneId, tpl.name, visit.id, state, sceneTemplateId = tpl.id).apply {
                    required = tpl.required
                })
            }
        }
        return newScenes
    }

    /** Обогащает сцены фото-данными, превью, подсценами и данными шаблона. */
    private suspend fun enrichScenes(
        data: List<Scene>,
        templates: List<SceneTemplateEntity>,
    ): List<Scene> {
        data.forEach { scene ->
            val uniqueCount = getUniquePhotoCountUseCase(scene.id)
            // The cached photoCount is replaced by the live unique count.
            scene.photoCount = uniqueCount
            // The flags are only set when photos exist; scenes without photos keep whatever values
            // they had.
            if (scene.photoCount > 0) {
                scene.sceneAlreadyCreateAndSend = "sceneAlreadySendNeedUpdate"
                scene.firstPhotoUrl = photoRepository.selectPreviewPhotoUrlForScene(scene.id)
                scene.isSceneWithPhoto = true
            }

            val subScenesWithPHotos =
                subSceneRepository.selectSubSceneWithDependencies(scene.id)
                    .map { subSceneRepository.fromSubSceneToSubSceneEntity(it) }
            scene.subScenes = ArrayList(subScenesWithPHotos)

            // Данные шаблона (cloneable / required / instancesCount / sceneOrder).
            // Шаблон ищем по имени сцены без суффикса клона.
            val templateEntity = templates.firstOrNull { tpl ->
                tpl.name == removeSuffixCloneNum(scene.scene_name)
            }
            if (templateEntity == null) {
                // A scene that has a sceneTemplateId but no name match is skipped without a log
                // and keeps its fields.
                if (scene.sceneTemplateId == null) {
                    loggerRepository.log(
                        TAG,
                        "orphan scene sceneTemplateId=null, name='${scene.scene_name}' не матчит каталог точки " +
                            "(rename/удалённый шаблон?) - не резолвится по имени",
                        level = LogLevel.ERROR,
                        scene.visit_id,
                    )
                }
                return@forEach
            }

            // Сцене без sceneTemplateId проставляем id найденного шаблона и сохраняем в БД.
            if (scene.sceneTemplateId == null) {
                scene.sceneTemplateId = templateEntity.id
                sceneRepository.updateSceneTemplateId(templateEntity.id, scene.id)
                loggerRepository.log(
                    TAG,
                    "backfilled sceneTemplateId=${templateEntity.id} for scene '${scene.scene_name}' (was null)",
                    level = LogLevel.WARN,
                    scene.visit_id,
                )
            }
            // Template values overwrite the scene's values, except for required.
            scene.cloneable = templateEntity.cloneable
            scene.instancesCount = templateEntity.instancesCount
            // Уже проставленный required не трогаем.
            if (scene.required == null) scene.required = templateEntity.required
            scene.sceneOrder = templateEntity.sceneOrder
        }
        return data
    }

    /** Сохраняет [visitList] в визит (берёт scenesList визита или создаёт новый). */
    private suspend fun persistScenesList(visit: Visit, visitList: ArrayList<Scene>) {
        // A new ScenesList, stamped with the current real time in UTC, is made only when the visit
        // has none.
        val scenesList = visit.scenesList ?: run {
            val realTime = dateRepository.getRealTimeStamp()
            ScenesList(parseMStoUTC(realTime))
        }
        scenesList.visitId = visit.id
        scenesList.scenes = visitList
        visit.scenesList = scenesList

        // The passed visit object is mutated as well as saved.
        visitRepository.saveVisitInDBForView(visit)
    }

    /**
     * Приводит сцены визита в соответствие с шаблонами точки и возвращает их
     * обогащёнными данными для отображения.
     */
    suspend fun getScenesWithPhotoData(
        visit: Visit,
        state: Int,
        userId: String? = null,
        userIdMT: String? = null,
    ): ArrayList<Scene> {
        // With no templates, deduplication still runs but no scenes are created.
        val templates = sceneTemplateRepository.selectSceneTemplate(visit.idStore, state) ?: emptyList()
        val ensured = ensureScenesExist(visit, state, templates, userId = userId, userIdMT = userIdMT)
        // Enrichment runs outside the per-visit lock.
        return ArrayList(enrichScenes(ensured, templates))
    }

    /** Приводит сцены визита в соответствие с шаблонами точки без обогащения. */
    suspend fun initializeScenes(
        visit: Visit,
        state: Int,
        userId: String? = null,
        userIdMT: String? = null,
    ) {
        val templates = sceneTemplateRepository.selectSceneTemplate(visit.idStore, state) ?: emptyList()
        ensureScenesExist(visit, state, templates, userId = userId, userIdMT = userIdMT)
    }

    /** Обогащает сцены, загрузив шаблоны точки [idStore]. */
    suspend fun enrichScenes(
        scenes: List<Scene>,
        idStore: String,
        state: Int,
    ): List<Scene> {
        val templates = sceneTemplateRepository.selectSceneTemplate(idStore, state) ?: emptyList()
        return enrichScenes(scenes, templates)
    }

    /** Убирает суффикс клона вида " #N" в конце имени. */
    private fun removeSuffixCloneNum(name: String): String =
        Regex("\\s*#\\s*\\d+\\s*$").replace(name, "").trim()

    /** Выполняет [block] под Mutex, общим для пары visitId + [state]. */
    private suspend fun <T> withSceneSyncLock(
        visitId: String,
        state: Int,
        block: suspend () -> T,
    ): T {
        // The map lives in the companion object, so every instance of this service shares one lock
        // per "visitId:state" key. ConcurrentMap.getOrPut hands racing callers the same Mutex. The
        // same visit in a different state gets its own key and is not serialized against this one.
        val mutex = syncLocks.getOrPut("$visitId:$state") { Mutex() }
        // Mutex is not reentrant, so a block must not call ensureScenesExist again for the same
        // visit and state.
        return mutex.withLock { block() }
    }

    private companion object {
        const val TAG = "SceneSyncService"
        private val syncLocks = ConcurrentHashMap<String, Mutex>()
    }
}
