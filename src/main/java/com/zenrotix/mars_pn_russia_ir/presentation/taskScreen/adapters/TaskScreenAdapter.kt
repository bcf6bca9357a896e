/*
 * Holds the rows of a RecyclerView that lists a task's scenes and reports changes to it through
 * DiffUtil. Scenes become SceneListItem rows in a fixed order: rows with a photo, then an
 * add-scene block that exists only while the template list is non-empty, then rows without a
 * photo. Methods that change the rows build a new list, diff it against the old one, assign items,
 * then dispatch. The one exception is a template change that keeps the block, which only rebinds
 * it. Per name group, canClone marks the cloneable scene with the highest cloneNum, and that flag
 * goes to each view holder with the shared listener.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.databinding.ItemAddNewSceneBinding
import com.zenrotix.mars_pn_russia_ir.databinding.TaskSceneItemBinding
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.diffUtils.SceneDiffCallback
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.models.SceneListItem
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.viewHolders.AddNewSceneViewHolder
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.viewHolders.SceneWithPhotoViewHolder
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.viewHolders.SceneWithoutPhotoViewHolder

class TaskScreenAdapter(
    private val listener: OnSceneClickListener,
    initialScenes: List<Scene> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always replaced with a new list and never edited in place, so a diff can compare the old
     * reference with the new one.
     */
    private var items = listOf<SceneListItem>()

    /** Список шаблонов для добавления, является тригером для отображения блока добавления сцены*/
    private var sceneTemplatesList: List<String> = emptyList()

    /**
     * Runs after the field initializers, so sceneTemplatesList is still empty and the initial rows
     * never include the add-scene block.
     */
    init {
        if (initialScenes.isNotEmpty()) setupSceneList(initialScenes)
    }

    /** Возвращает set последних cloneable клонов (с max clone_num в своей группе) */
    private fun computeLastCloneableSceneIds(scenes: List<Scene>): Set<String> {
        // Groups by the trimmed text before " #", so "Shelf", "Shelf #2" and "Shelf #3" share the
        // group "Shelf". Only scenes with cloneable == true compete within a group. A group with
        // none of them adds no id. On equal cloneNum, the first scene in list order wins.
        return scenes.groupBy { it.scene_name.substringBefore(" #").trim() }
            .values
            .mapNotNull { group ->
                group.filter { it.cloneable == true }
                    .maxByOrNull { it.cloneNum }
                    ?.id
            }
            .toSet()
    }

    /** Пересчитывает canClone: true только у последнего клона в группе */
    private fun recomputeCanClone(list: List<SceneListItem>): List<SceneListItem> {
        // The add-scene block carries no scene, so it is skipped when collecting scenes but kept
        // unchanged in the mapped result.
        val allScenes = list.mapNotNull { item ->
            when (item) {
                is SceneListItem.SceneWithPhoto -> item.scene
                is SceneListItem.SceneWithoutPhoto -> item.scene
                is SceneListItem.AddSceneBlock -> null
            }
        }
        val lastCloneIds = computeLastCloneableSceneIds(allScenes)
        return list.map { item ->
            when (item) {
                is SceneListItem.SceneWithPhoto -> item.copy(canClone = item.scene.id in lastCloneIds)
                is SceneListItem.SceneWithoutPhoto -> item.copy(canClone = item.scene.id in lastCloneIds)
                is SceneListItem.AddSceneBlock -> item
            }
        }
    }

    /**
     * Returns the index of the first row whose scene name matches exactly, or -1 if none does. The
     * add-scene block never matches.
     */
    fun findSceneByName(templateName: String): Int {
        items.forEachIndexed { index, item ->
            val matches = when (item) {
                is SceneListItem.SceneWithPhoto -> item.scene.scene_name == templateName
                is SceneListItem.SceneWithoutPhoto -> item.scene.scene_name == templateName
                else -> false
            }
            if (matches) return index
        }
        return ITEM_NOT_FOUND
    }

    fun findScenePosition(scene: Scene) = findScenePositionById(scene.id)

    /**
     * Matches by id only, so an updated copy of a scene still finds its row.
     */
    fun findScenePositionById(sceneId: String): Int {
        items.forEachIndexed { index, item ->
            val matches = when (item) {
                is SceneListItem.SceneWithPhoto -> item.scene.id == sceneId
                is SceneListItem.SceneWithoutPhoto -> item.scene.id == sceneId
                else -> false
            }
            if (matches) return index
        }
        return ITEM_NOT_FOUND
    }

    override fun getItemCount(): Int = items.size

    /// В зависимости от вида элемента списка присваиваем ему тип
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is SceneListItem.SceneWithPhoto -> TYPE_SCENE_WITH_PHOTO
        is SceneListItem.SceneWithoutPhoto -> TYPE_SCENE_WITHOUT_PHOTO
        is SceneListItem.AddSceneBlock -> TYPE_ADD_SCENE_BLOCK
    }

    fun getItems(): List<SceneListItem> = items

    /**
     *  Является ли данная сцена последней в серии (её группе)
     */
    fun isLastCloneInGroup(scene: Scene): Boolean {
        // A name without " #" returns false even if clones of it exist. Unlike canClone, this
        // check ignores the cloneable flag. For example, with "Shelf #2" (cloneNum 2) and "Shelf
        // #3" (cloneNum 3), only the #3 scene returns true.
        if (!scene.scene_name.contains(" #")) return false

        val baseName = scene.scene_name.substringBefore(" #").trim()
        val scenesInGroup = items.mapNotNull {
            when (it) {
                is SceneListItem.SceneWithPhoto -> it.scene.takeIf { s -> s.scene_name.substringBefore(" #").trim() == baseName }
                is SceneListItem.SceneWithoutPhoto -> it.scene.takeIf { s -> s.scene_name.substringBefore(" #").trim() == baseName }
                else -> null
            }
        }
        val maxNumClone = scenesInGroup.maxByOrNull { it.cloneNum }
        return maxNumClone?.id == scene.id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having created a holder type that matches the row kind
        // at the same position.
        when (holder) {
            is SceneWithPhotoViewHolder -> {
                val item = items[position] as SceneListItem.SceneWithPhoto
                holder.bind(item.scene, listener, item.canClone)
            }
            is AddNewSceneViewHolder -> {
                holder.bind(sceneTemplatesList, listener)
            }
            is SceneWithoutPhotoViewHolder -> {
                val item = items[position] as SceneListItem.SceneWithoutPhoto
                holder.bind(item.scene, listener, item.canClone)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_SCENE_WITH_PHOTO -> SceneWithPhotoViewHolder(
                TaskSceneItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_SCENE_WITHOUT_PHOTO -> SceneWithoutPhotoViewHolder(
                TaskSceneItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            TYPE_ADD_SCENE_BLOCK -> AddNewSceneViewHolder(
                ItemAddNewSceneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    fun removeScene(scene: Scene) {
        val position = findScenePosition(scene)
        val oldList = items
        // Also covers the -1 returned when the scene is not in the list.
        if (position !in 0..oldList.lastIndex) return

        val newList = oldList.toMutableList().apply { removeAt(position) }
        // canClone is recomputed because removing the highest clone of a group passes the flag to
        // the next highest.
        val withRecomputedCanClone = recomputeCanClone(newList)

        // The diff is computed before items is replaced and dispatched after, so the adapter
        // already reports the new list when the callbacks arrive.
        val diffResult = DiffUtil.calculateDiff(SceneDiffCallback(oldList, withRecomputedCanClone))
        items = withRecomputedCanClone
        diffResult.dispatchUpdatesTo(this)
    }

    fun setupSceneList(scenes: List<Scene>) {
        // A scene that fits neither filter appears in neither list and is not shown. Examples are
        // required == null with no photo flag and no articleDmp, or required == false with a
        // non-zero photoCount.
        val withPhotoScenes = scenes.filter { it.isSceneWithPhoto == true || it.required == true || it.articleDmp != null }
        val withoutPhotoScenes = scenes.filter {
            it.required == false && it.photoCount == 0 && it.isSceneWithPhoto != true && it.articleDmp == null
        }

        val allScenesForCanClone = withPhotoScenes + withoutPhotoScenes
        val lastCloneIds = computeLastCloneableSceneIds(allScenesForCanClone)

        val newItems = mutableListOf<SceneListItem>().apply {
            withPhotoScenes.forEach { scene ->
                add(SceneListItem.SceneWithPhoto(scene, canClone = scene.id in lastCloneIds))
            }
            // Placing the block after the last photo row matches the position that
            // setupSceneTemplateList uses when it inserts the block later.
            if (sceneTemplatesList.isNotEmpty()) {
                add(SceneListItem.AddSceneBlock)
            }
            withoutPhotoScenes.forEach { scene ->
                add(SceneListItem.SceneWithoutPhoto(scene, canClone = scene.id in lastCloneIds))
            }
        }

        val diffResult = DiffUtil.calculateDiff(SceneDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    fun setupSceneTemplateList(sceneTemplateList: List<String>) {
        // List == compares contents, so an equal list with a new reference changes nothing.
        if (sceneTemplatesList == sceneTemplateList) return

        val wasEmpty = sceneTemplatesList.isEmpty()
        val isEmpty = sceneTemplateList.isEmpty()

        sceneTemplatesList = sceneTemplateList

        // The block neither appears nor disappears, so only its row is rebound, and
        // onBindViewHolder passes it the new templates.
        if (wasEmpty == isEmpty) {
            // Состояние карточки "Добавить сцену" не менялось — только сигнатура шаблонов.
            val addBlockIndex = items.indexOfFirst { it is SceneListItem.AddSceneBlock }
            if (addBlockIndex != ITEM_NOT_FOUND) {
                notifyItemChanged(addBlockIndex)
            }
            return
        }

        // Состояние изменилось (появилась/исчезла карточка) — нужен полноценный DiffUtil.
        val oldList = items
        val newList = oldList.toMutableList()

        if (!isEmpty) {
            val hasAddBlock = newList.any { it is SceneListItem.AddSceneBlock }
            if (!hasAddBlock) {
                // For example, with photo rows at indices 0 to 2 the block goes in at 3; with no
                // photo rows it goes in at 0.
                val addBlockPosition = newList.indexOfLast { it is SceneListItem.SceneWithPhoto }.let {
                    if (it != ITEM_NOT_FOUND) it + 1 else 0
                }
                newList.add(addBlockPosition, SceneListItem.AddSceneBlock)
            }
        } else {
            newList.removeAll { it is SceneListItem.AddSceneBlock }
        }

        val diffResult = DiffUtil.calculateDiff(SceneDiffCallback(oldList, newList))
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateScene(scene: Scene) {
        val position = findScenePosition(scene)
        val oldList = items
        if (position !in 0..oldList.lastIndex) return

        val newList = oldList.toMutableList()
        // The row kind comes from required, isSceneWithPhoto and articleDmp, so a row can switch kind but
        // keeps its position. canClone carries over only if the kind is unchanged; otherwise it
        // becomes false.
        newList[position] = if (scene.required == true || scene.isSceneWithPhoto == true || scene.articleDmp != null) {
            // Переносим canClone с текущего item на новый
            SceneListItem.SceneWithPhoto(scene, canClone = (newList[position] as? SceneListItem.SceneWithPhoto)?.canClone ?: false)
        } else {
            // Only this row is replaced. canClone on the other rows of the same group is not
            // recomputed here.
            SceneListItem.SceneWithoutPhoto(scene, canClone = (newList[position] as? SceneListItem.SceneWithoutPhoto)?.canClone ?: false)
        }

        val diffResult = DiffUtil.calculateDiff(SceneDiffCallback(oldList, newList))
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        /**
         * These values are the view types returned by getItemViewType and checked in
         * onCreateViewHolder, so they must stay distinct.
         */
        private const val TYPE_SCENE_WITH_PHOTO = 0
        private const val TYPE_SCENE_WITHOUT_PHOTO = 1
        private const val TYPE_ADD_SCENE_BLOCK = 2

        private const val ITEM_NOT_FOUND = -1
        private const val DELIMETER = " #"
    }

    /**
     * Each bound view holder receives this listener. onSceneClick has an empty default body, so
     * implementers may leave it out, while the other three must be implemented.
     */
    interface OnSceneClickListener {
        fun onSceneClick(scene: Scene) {}
        fun onDeleteScene(scene: Scene)
        fun onCloneScene(scene: Scene)
        fun onAddSceneConfirmed(name: String)
    }
}
