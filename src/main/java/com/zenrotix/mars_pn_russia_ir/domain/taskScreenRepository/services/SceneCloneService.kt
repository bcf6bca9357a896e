package com.zenrotix.mars_pn_russia_ir.domain.taskScreenRepository.services

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import java.util.UUID

import javax.inject.Inject
/**
 * Scene clone service
 *
 * Handles scene cloning logic
 */
class SceneCloneService @Inject constructor() {

    /**
     * The copy gets a fresh random id, a zero count and the clone number parsed from its new name.
     * Template, visit, state and order are copied, so "Shelf #2" yields "Shelf #3" with clone
     * number 3.
     */
    fun createClone(scene: Scene): Scene {
        val newName = generateNextSceneName(scene.scene_name)
        return Scene(
            UUID.randomUUID().toString(),
            newName,
            scene.visit_id,
            scene.state,
            0,
            scene.sceneTemplateId,
            getSceneCloneNumber(newName),
            scene.sceneOrder,
        ).apply {
            cloneable = scene.cloneable
            // A clone is never required, even when its source scene is.
            required = false
        }
    }

    // Clone number taken from the "#N" part of the name; 1 when there is none.
    private fun getSceneCloneNumber(sceneName: String): Int {
        return CLONE_NUM.find(sceneName)?.groupValues?.get(1)?.toIntOrNull() ?: 1
    }

    companion object {
        private const val PHOTO_COUNT_FOR_CLONEABLE_SCENE = 0

        private val TRAILING_DIGITS = Regex("(\\d+)$")
        private val CLONE_NUM = Regex("#\\s*(\\d+)")
    }

    /**
     * Bumps the number after the last '#': "Shelf" gives "Shelf #2", "Shelf #2" gives "Shelf #3",
     * "A#B#4" gives "A#B#5".
     */
    private fun generateNextSceneName(sceneName: String): String {
        val parts = sceneName.split("#")
        if (parts.size == 1) {
            return "$sceneName #2"
        }

        val baseName = parts.dropLast(1).joinToString("#") // everything before the last '#'
        val lastPart = parts.last()
        // Take trailing digits when present, else 1, so the next number defaults to 2
        val lastNum = lastPart.let { part ->
            TRAILING_DIGITS.find(part)?.groupValues?.get(1)?.toIntOrNull() ?: 1
        }

        val nextNumber = lastNum + 1
        if (!TRAILING_DIGITS.containsMatchIn(lastPart)) {
            return "$sceneName #$nextNumber"
        }
        return baseName + "#" + TRAILING_DIGITS.replace(lastPart, nextNumber.toString())
    }

}
