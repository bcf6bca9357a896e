/*
 * Orders a visit's scenes for display and finds a scene's preview photo. sortScenesInVisit sorts
 * by explicit order, then by the name's text and its first number, then places required scenes
 * first, and optional ones with photos before those without. sortedByMainShelf instead moves the
 * scene named like the store's main template to the front.
 */
package com.zenrotix.mars_pn_russia_ir.domain.sortScenesRepository

import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene

import javax.inject.Inject
class SortScenesRepository @Inject constructor(
    private val photoDao: PhotoDao,
    private val sceneTemplateDao: SceneTemplateDao
) {
    suspend fun selectPreviewPhotoUrlForScene(scene: Scene): String?{
        return photoDao.selectFirstPhotoProcessed(scene.id)
    }

    // The scene named like the store's "main" shelf template for this state comes first; the others keep their order.
    suspend fun sortedByMainShelf(sceneList: ArrayList<Scene>, storeId: String, state: Int): List<Scene> {
        // With no template the name is null, no scene_name matches it, and the list comes back in
        // its input order.
        val mainShelfName = sceneTemplateDao.selectMainScene(storeId, state, "main")?.name
        // partition keeps input order in both halves, so several scenes sharing the main name stay
        // in their relative order.
        val (mainShelf, otherScenes) = sceneList.partition { it.scene_name == mainShelfName }
        return ArrayList(mainShelf + otherScenes)
    }

    // Splits a name into its text without digits and the first number found in it.
    private fun customSortKeyReturnPair(name: String): Pair<String, Int> {
        val match = Regex("\\d+").find(name)

        if (match != null) {
            val numberAsInt = match.value.toInt()
            // Every digit run is removed, not only the first: "Shelf 2b3" gives ("Shelf b", 2).
            val remaining   = Regex("\\d+").replace(name, "")
            return Pair(remaining, numberAsInt)
        }

        // A name without digits sorts as number 0, so "Shelf" gives ("Shelf", 0).
        return Pair(name, 0)
    }
    fun sortScenesInVisit(sceneList: List<Scene>): List<Scene> {
        // Scenes with null sceneOrder go after all ordered ones; ties use the digit-free text,
        // then the number, so "Cooler 2" precedes "Cooler 10", unlike plain string order.
        val sortSceneList: List<Scene> = sceneList
            .sortedWith(compareBy<Scene> { it.sceneOrder ?: Int.MAX_VALUE }
                .thenBy { customSortKeyReturnPair(it.scene_name).first }
                .thenBy { customSortKeyReturnPair(it.scene_name).second })

        // A null required counts as optional; each group keeps the sorted order from above.
        val (requiredScenes, optionalScenes) = sortSceneList.partition { it.required == true }

        val (optionalWithPhoto, optionalWithoutPhoto) =
            optionalScenes.partition { it.isSceneWithPhoto == true }

        return requiredScenes + optionalWithPhoto + optionalWithoutPhoto
    }
}
