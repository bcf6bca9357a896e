/*
 * Compares two snapshots of scene list rows for DiffUtil, so the adapter updates only the rows
 * that changed. Rows are matched as the same item by kind and scene id, and their contents are
 * compared by equality.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.diffUtils

import androidx.recyclerview.widget.DiffUtil

import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.models.SceneListItem

class SceneDiffCallback(
    private val oldList: List<SceneListItem>,
    private val newList: List<SceneListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        val old = oldList[oldPos]
        val new = newList[newPos]
        // Rows of different kinds are never the same item, even when their scene ids are equal.
        // The add block matches any add block because it is a single object instance.
        return when {
            old is SceneListItem.SceneWithPhoto && new is SceneListItem.SceneWithPhoto -> {
                old.scene.id == new.scene.id
            }
            old is SceneListItem.SceneWithoutPhoto && new is SceneListItem.SceneWithoutPhoto -> {
                old.scene.id == new.scene.id
            }
            old is SceneListItem.AddSceneBlock && new is SceneListItem.AddSceneBlock -> {
                true
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        // Relies on SceneListItem equality. The data classes compare both scene and canClone, so a
        // change to canClone alone still makes the row count as changed.
        return oldList[oldPos] == newList[newPos]
    }
}
