/*
 * Defines the row kinds of the scene list: scenes with a photo and scenes without one, each
 * carrying a clone flag, plus one shared add-scene row.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.models

import com.zenrotix.mars_pn_russia_ir.data.entity.Scene

sealed class SceneListItem {
    data class SceneWithPhoto(
        val scene: Scene,
        val canClone: Boolean = false
    ): SceneListItem()

    data class SceneWithoutPhoto(
        val scene: Scene,
        val canClone: Boolean = false
    ): SceneListItem()

    object AddSceneBlock: SceneListItem() {
        /**
         * Any AddSceneBlock counts as equal, so the add row's content never reports a change in a
         * diff.
         */
        override fun equals(other: Any?): Boolean {
            return other is AddSceneBlock
        }

        override fun hashCode(): Int {
            return this::class.hashCode()
        }
    }
}
