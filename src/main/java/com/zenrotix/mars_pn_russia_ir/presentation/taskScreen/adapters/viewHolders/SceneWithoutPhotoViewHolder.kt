/*
 * Binds a scene row that has no photo thumbnail. It sets the name and photo count, hides the
 * image, then chooses the side button's icon and tint and attaches the click handlers. One
 * isTwoWeeksForEditElapsed flag is passed to both the icon choice and the listener setup, so the
 * add-style icon and the clone action appear together. Clicking the card always reports
 * onSceneClick. Clicking the button reports onCloneScene when the flag is set, and onSceneClick
 * otherwise.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.viewHolders

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.databinding.TaskSceneItemBinding
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.TaskScreenAdapter

class SceneWithoutPhotoViewHolder(val binding: TaskSceneItemBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(
        scene: Scene,
        listener: TaskScreenAdapter.OnSceneClickListener,
        isTwoWeeksForEditElapsed: Boolean = false
    ) = with(binding) {
        val context = itemView.context

        sceneName.text = scene.scene_name
        sceneImage.hide()
        // photoCount is converted to text and inserted into the photo_count format string.
        scenePhotoCount.text = context.getString(R.string.photo_count, scene.photoCount.toString())

        // Кнопка камеры
        setupButtonDrawable(scene, isTwoWeeksForEditElapsed)

        // Биндинг слушателей
        setupListeners(scene, listener, isTwoWeeksForEditElapsed)
    }

    /**
     * The branches are checked in order, and the first match wins. For example, with empty
     * subScenes and the flag set, state MW_BEFORE gets the tinted add icon, but state MARS_BEFORE
     * falls through to the camera icon.
     */
    private fun setupButtonDrawable(scene: Scene, isTwoWeeksForEditElapsed: Boolean) = with(binding) {
        // A null subScenes list and an empty one are treated the same: both mean the scene has no
        // sub-scenes.
        val isCameraButtonNotNeeded = scene.subScenes.isNullOrEmpty()
        val isStateDeniedForEdit = (scene.state == VisitState.MARS_BEFORE.code || scene.state == VisitState.MW_BEFORE.code)
        val isBeforeState = scene.state == VisitState.MARS_BEFORE.code
        if (!isCameraButtonNotNeeded && isTwoWeeksForEditElapsed) {
            sceneButton.show()
            sceneButton.setImageDrawable(ContextCompat.getDrawable(sceneButton.context, R.drawable.ic_add_40))
            ImageViewCompat.setImageTintList(
                sceneButton,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        sceneButton.context,
                        R.color.mars_theme_onSurfaceVariant
                    )
                )
            )
        } else if (!isCameraButtonNotNeeded) {
            sceneButton.show()
            sceneButton.setImageDrawable(ContextCompat.getDrawable(sceneButton.context, R.drawable.cardbutton))
            // The tint is cleared explicitly because recycled views keep any tint set by an
            // earlier bind.
            ImageViewCompat.setImageTintList(sceneButton, null)
        } else if (isTwoWeeksForEditElapsed && !isBeforeState) {
            sceneButton.show()
            sceneButton.setImageDrawable(ContextCompat.getDrawable(sceneButton.context, R.drawable.ic_add_40))
            ImageViewCompat.setImageTintList(
                sceneButton,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        sceneButton.context,
                        R.color.mars_theme_onSurfaceVariant
                    )
                )
            )
        } else if (isStateDeniedForEdit) {
            sceneButton.show()
            sceneButton.setImageDrawable(ContextCompat.getDrawable(sceneButton.context, R.drawable.camera_icon))
            ImageViewCompat.setImageTintList(sceneButton, null)
        } else {
            // This is reached when there are no sub-scenes, the add-icon case does not apply, and
            // the state is neither MARS_BEFORE nor MW_BEFORE.
            sceneButton.hide()
        }
    }

    private fun setupListeners(
        scene: Scene,
        listener: TaskScreenAdapter.OnSceneClickListener,
        isTwoWeeksForEditElapsed: Boolean
    ) = with(binding) {
        sceneItemCard.setOnClickListener {
            listener.onSceneClick(scene)
        }
        // The lambdas capture this bind's scene and flag. Each rebind replaces them, so clicks
        // always act on the current row.
        sceneButton.setOnClickListener {
            if (isTwoWeeksForEditElapsed) {
                listener.onCloneScene(scene)
            } else {
                listener.onSceneClick(scene)
            }
        }
    }


}
