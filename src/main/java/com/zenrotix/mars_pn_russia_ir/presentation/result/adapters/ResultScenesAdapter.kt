/*
 * Shows a list of Scene entries in a RecyclerView as one card each, with the scene's name, its
 * photo count and its first photo. setItems replaces the whole list. onCreateViewHolder inflates
 * each row and records the parent's Context, and onBindViewHolder passes that Context to bind for
 * resource lookups. Tapping a card sends that row's Scene to the OnSceneClickListener given to the
 * constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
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

class ResultScenesAdapter(private val listener: OnSceneClickListener) :
    RecyclerView.Adapter<ResultScenesAdapter.ResultScenesAdapterViewHolder>() {

    /**
     * Called from the click handler set in onBindViewHolder, with the Scene bound to the tapped
     * card.
     */
    interface OnSceneClickListener {
        fun onSceneClick(scene: Scene)
    }

    /**
     * Owned by the adapter and filled only through setItems, which copies the elements in, so
     * later changes to the caller's list are not seen here.
     */
    private val items = mutableListOf<Scene>()
    /**
     * Assigned in onCreateViewHolder, and RecyclerView creates a holder before binding it, so it
     * is set before onBindViewHolder reads it.
     */
    lateinit var context: Context

    class ResultScenesAdapterViewHolder(val binding: ResultItemScenesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val scenesName: TextView = binding.sceneName
        private val scenesCountPhoto: TextView = binding.scenePhotoCount
        private val materialCard: MaterialCardView = binding.sceneItemCardResult
        private val sceneImage: ShapeableImageView = binding.sceneImage

        @SuppressLint("SetTextI18n")
        fun bind(scene: Scene, context: Context) {
            scenesName.text = scene.scene_name
            Log.d("ResultScene", "scene.scene_name ${scene.scene_name}")
            // A scene with no photos collapses its whole card and stops it taking taps, so
            // photoCount 3 shows "3 фото" while photoCount 0 leaves no visible row.
            if (scene.photoCount == 0) {
                materialCard.visibility = View.GONE
                materialCard.isClickable = false
            } else {
                materialCard.visibility = View.VISIBLE
                materialCard.isClickable = true
                scenesCountPhoto.text = "${scene.photoCount} фото"
            }
            val imageUrl = scene.firstPhotoUrl
            // Null and empty both count as no link.
            if (!imageUrl.isNullOrEmpty()) {
                sceneImage.visibility = View.VISIBLE

                // Corner radius in pixels, used only by the RoundedCorners transform on the
                // newer-API branch.
                val radiusPx = context.resources.getDimensionPixelSize(R.dimen.corner_radius_7dp)

                // API 26 and above get rounded corners plus placeholder and error drawables, while
                // older versions get a circular crop with neither.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Glide.with(sceneImage.context)
                        .load(scene.firstPhotoUrl)
                        .placeholder(R.drawable.ic_image_24dp)
                        .transform(RoundedCorners(radiusPx))
                        .error(R.drawable.ic_round_error_outline_24)
                        .into(sceneImage)
                } else {
                    Glide.with(sceneImage.context)
                        .load(scene.firstPhotoUrl)
                        .circleCrop()
                        .into(sceneImage)
                }

            } else {
                // ссылки нет → прячем ImageView
                sceneImage.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(scene: List<Scene>) {
        // The list is replaced wholesale, and with no per-item diff every row is redrawn.
        items.clear()
        items.addAll(scene)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ResultScenesAdapterViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, context)
        // The listener captures this position's Scene and is reset on each bind, so a recycled
        // holder reports its current item.
        holder.binding.sceneItemCardResult.setOnClickListener {
            listener.onSceneClick(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResultScenesAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = ResultItemScenesBinding.inflate(inflater, parent, false)
        return ResultScenesAdapterViewHolder(binding)
    }
}
