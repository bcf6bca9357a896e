/*
 * Binds a scene row that may show a preview photo: name, photo count, preview image, annotation
 * and one action button. bind first lets setupButtonDrawable pick the button's icon and tint, and
 * the delete flag it returns then decides what a button tap does in setupListeners. The two
 * methods therefore have to agree branch by branch. A tap on the card itself always calls
 * onSceneClick.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.viewHolders

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.databinding.TaskSceneItemBinding
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.TaskScreenAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.extension.setupAnnotation

class SceneWithPhotoViewHolder(val binding: TaskSceneItemBinding):
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        scene: Scene,
        listener: TaskScreenAdapter.OnSceneClickListener,
        canClone: Boolean = false
    ) {
        val context = itemView.context

        binding.sceneName.text = scene.scene_name
        // photoCount is converted to a string before being passed as the argument of the
        // photo_count format resource.
        binding.scenePhotoCount.text = context.getString(R.string.photo_count, scene.photoCount.toString())

        // Must run before setupListeners, because the returned flag is what routes button taps to
        // onDeleteScene.
        val canDelete = setupButtonDrawable(scene, canClone)
        setupPreviewPhoto(context, scene)
        setupSceneAnnotation(scene)
        setupListeners(scene, listener, canDelete, canClone)
    }

    // Returns true when the button is shown as a delete action
    private fun setupButtonDrawable(scene: Scene, canClone: Boolean): Boolean {
        // A null subScenes list counts the same as an empty one, meaning the scene has no
        // sub-scenes.
        val hasSubScenes = !(scene.subScenes.isNullOrEmpty())
        // isActionState covers both before-states, while isMarsBefore only blocks the clone branch
        // further down. In the MW before state, a scene that can be cloned still gets the add
        // icon.
        val isActionState = scene.state == VisitState.MARS_BEFORE.code
                || scene.state == VisitState.MW_BEFORE.code
        val isMarsBefore = scene.state == VisitState.MARS_BEFORE.code
        return with(binding.sceneButton) {
            // Branches are checked in this order: sub-scenes with clone allowed, sub-scenes alone,
            // clone, photos present, before-state, and otherwise hidden. Only the photos branch
            // returns true. Example: no sub-scenes, canClone false and photoCount 3 give the red
            // delete icon and true.
            if (hasSubScenes && canClone) {
                show()
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_40))
                ImageViewCompat.setImageTintList(
                    this,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.mars_theme_onSurfaceVariant
                        )
                    )
                )
                false
            } else if (hasSubScenes) {
                show()
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cardbutton))
                // The tint is cleared explicitly because holders are reused and may still carry a
                // tint from an earlier bind.
                ImageViewCompat.setImageTintList(this, null)
                false
            } else {
                when {
                    // Example: no sub-scenes, canClone true and state MARS_BEFORE skip this branch
                    // and fall through to the photo-count check.
                    canClone && !isMarsBefore -> {
                        show()
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_40))
                        ImageViewCompat.setImageTintList(
                            this,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.mars_theme_onSurfaceVariant
                                )
                            )
                        )
                        false
                    }
                    scene.photoCount > 0 -> {
                        show()
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.delete))
                        ImageViewCompat.setImageTintList(
                            this,
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    context,
                                    R.color.mars_theme_error
                                )
                            )
                        )
                        true
                    }
                    // Reached only with no sub-scenes, no clone icon and a photoCount of zero or
                    // less.
                    isActionState -> {
                        show()
                        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.camera_icon))
                        ImageViewCompat.setImageTintList(this, null)
                        false
                    }
                    else -> {
                        // This is the only case where the button is hidden. The tint is reset, but
                        // the previous drawable is left on the view.
                        hide()
                        ImageViewCompat.setImageTintList(this, null)
                        false
                    }
                }
            }
        }
    }

    private fun setupListeners(
        scene: Scene,
        listener: TaskScreenAdapter.OnSceneClickListener,
        canDelete: Boolean,
        canClone: Boolean
    ) {
        binding.sceneItemCard.setOnClickListener {
            listener.onSceneClick(scene)
        }

        binding.sceneButton.setOnClickListener {
            // Delete takes priority over clone. canDelete is true only in the branch that shows
            // the delete icon. Example: sub-scenes with canClone true give the add icon and
            // canDelete false, so a tap calls onCloneScene.
            when {
                canDelete -> {
                    listener.onDeleteScene(scene)
                }
                canClone -> {
                    listener.onCloneScene(scene)
                }
                else -> {
                    listener.onSceneClick(scene)
                }
            }
        }
    }

    private fun setupPreviewPhoto(context: Context, scene: Scene) {
        // A null or empty URL hides the image view, so a reused holder does not show the previous
        // scene's picture.
        if (scene.firstPhotoUrl.isNullOrEmpty()) {
            binding.sceneImage.hide()
        } else {
            binding.sceneImage.show()

            // Shows the placeholder while loading and the error drawable if loading fails. Corners
            // are rounded using the corner_radius_7dp dimension converted to pixels.
            Glide.with(binding.sceneImage.context)
                .load(scene.firstPhotoUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.corner_radius_7dp)))
                .error(R.drawable.ic_round_error_outline_24)
                .into(binding.sceneImage)
        }
    }

    private fun setupSceneAnnotation(scene: Scene) {
        // The annotation needs at least one photo and a scene_name containing MAIN_SCENE_NAME as a
        // case-sensitive substring. Otherwise it is hidden, which also clears what a reused holder
        // showed before.
        if (scene.photoCount > 0 && scene.scene_name.contains(MAIN_SCENE_NAME)) {
            binding.photoAnnotation.setupAnnotation(scene)
        } else {
            binding.photoAnnotation.hide()
        }
    }

    companion object {
        const val PHOTO_COUNT_ZERO = 0
        const val MAIN_SCENE_NAME = "Основная полка"
    }
}
