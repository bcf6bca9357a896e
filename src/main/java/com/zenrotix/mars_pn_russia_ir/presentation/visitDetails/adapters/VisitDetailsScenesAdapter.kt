/*
 * Shows scenes in a RecyclerView as cards that carry the scene name, its photo count and a preview
 * image loaded with Glide, and reports taps on a card through OnSceneClickListener. setItems
 * replaces the scenes and the preview URLs together, and binding pairs the two lists by position.
 * The context used to read dimensions is stored in onCreateViewHolder and then used in
 * onBindViewHolder.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.databinding.ResultItemScenesBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class VisitDetailsScenesAdapter(
    private val listener: OnSceneClickListener
) : RecyclerView.Adapter<VisitDetailsScenesAdapter.VisitDetailsScenesViewHolder>() {
    /**
     * Parallel lists: previewPhotos[i] is the image shown for items[i].
     */
    private val items = ArrayList<Scene>()
    private val previewPhotos = ArrayList<String>()
    lateinit var context: Context

    /**
     * Both lists are cleared and refilled in a single call, so they cannot fall out of step
     * between calls, and notifyDataSetChanged then rebinds every row.
     */
    fun setItems(scene: List<Scene>, previewPhoto: List<String>) {
        items.clear()
        previewPhotos.clear()
        items.addAll(scene)
        previewPhotos.addAll(previewPhoto)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VisitDetailsScenesViewHolder, position: Int) {
        val items = items[position]
        // previewPhotos needs an entry at every scene position; for example, the scene at position
        // 2 shows previewPhotos[2].
        val previewPhotos = previewPhotos[position]
        holder.bind(items, previewPhotos, context)

        // The listener is set again on each bind, so a reused holder reports the scene that is
        // bound now; the local items here is that single scene.
        holder.binding.sceneItemCardResult.setOnClickListener {
            listener.onSceneClick(items)
        }
    }

    interface OnSceneClickListener {
        /**
         * The body is empty by default, so an implementer that does not override it ignores taps.
         */
        fun onSceneClick(scene: Scene) {}
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VisitDetailsScenesAdapter.VisitDetailsScenesViewHolder {
        val binding =
            ResultItemScenesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return VisitDetailsScenesViewHolder(binding)
    }

    class VisitDetailsScenesViewHolder(val binding: ResultItemScenesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val scenesName: TextView = binding.sceneName
        private val scenesCountPhoto: TextView = binding.scenePhotoCount
        private val materialCard: MaterialCardView = binding.sceneItemCardResult
        private val sceneImage: ShapeableImageView = binding.sceneImage

        @SuppressLint("SetTextI18n")
        fun bind(scene: Scene, previewPhoto: String, context: Context) {
            scenesName.text = scene.scene_name

            // A scene with no photos hides its whole card. The count text is updated only in the
            // else branch, so a hidden card keeps whatever text it had before.
            if (scene.photoCount == 0) {
                materialCard.visibility = View.GONE
                materialCard.isClickable = false
            } else {
                materialCard.visibility = View.VISIBLE
                materialCard.isClickable = true
                // For example, a photoCount of 5 shows "5 фото".
                scenesCountPhoto.text = "${scene.photoCount} фото"
            }

            val radius =
                context.resources.getDimensionPixelSize(R.dimen.corner_radius_7dp)

            // Shows the placeholder while the image loads and the error drawable if loading fails,
            // and rounds the image corners by the radius in pixels. The load also runs for cards
            // that are hidden.
            Glide.with(sceneImage.context)
                .load(previewPhoto)
                .placeholder(R.drawable.ic_image_24dp)
                .transform(RoundedCorners(radius))
                .error(R.drawable.ic_round_error_outline_24)
                .into(sceneImage)
        }
    }
}
