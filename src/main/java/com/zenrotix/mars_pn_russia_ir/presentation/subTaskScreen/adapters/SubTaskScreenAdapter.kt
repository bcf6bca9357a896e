/*
 * Shows a list of SubScene rows in a RecyclerView, each with its name, an optional rounded
 * thumbnail loaded through Glide, and a button that is hidden in read-only mode. setItems replaces
 * the whole list and the read-only flag together, then redraws every row. onCreateViewHolder
 * stores the parent's Context, and onBindViewHolder passes it to the holder's bind to size the
 * image corners. A tap on a row's card sends that row's SubScene to the listener given to the
 * constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.TaskSceneItemBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.SubScene

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class SubTaskScreenAdapter(
    private val listener: OnSubSceneClickListener
) : RecyclerView.Adapter<SubTaskScreenAdapter.SubTaskSceneViewHolder>() {

    /**
     * Set from the parent view in onCreateViewHolder, so it is always assigned before any bind
     * reads it; reading it earlier throws because it is lateinit.
     */
    lateinit var context: Context
    private val items = ArrayList<SubScene>()
    /**
     * One flag for all rows; it changes only through setItems, which also redraws every row so
     * each row picks up the new value.
     */
    private var readOnly: Boolean = false

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(subScene: List<SubScene>, readOnly: Boolean) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the rows until setItems is called again.
        items.clear()
        items.addAll(subScene)
        this.readOnly = readOnly
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubTaskSceneViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, readOnly, context)
        // The click listener is set again on every bind, so a recycled holder reports the item it
        // shows now, not the one it first displayed.
        holder.binding.sceneItemCard.setOnClickListener {
            listener.onSubSceneClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTaskSceneViewHolder {
        val binding = TaskSceneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return SubTaskSceneViewHolder(binding)
    }

    fun interface OnSubSceneClickListener {
        fun onSubSceneClick(subScene: SubScene)
    }

    class SubTaskSceneViewHolder(val binding: TaskSceneItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val subScenesName = binding.sceneName
        private val subScenesCountPhoto = binding.scenePhotoCount
        private val subSceneImage = binding.sceneImage
        private val subSceneButton = binding.sceneButton

        fun bind(subScene: SubScene, readOnly: Boolean, context: Context) {
            subScenesName.text = subScene.subSceneName
            // The photo count is hidden on every row, whatever the item holds.
            subScenesCountPhoto.visibility = View.GONE
            subSceneButton.visibility = if (readOnly) View.GONE else View.VISIBLE
            // A null or empty URL hides the image view entirely; any other value shows it and
            // starts a load.
            if (subScene.firstPhotoUrl.isNullOrEmpty()) {
                subSceneImage.visibility = View.GONE
            } else {
                subSceneImage.visibility = View.VISIBLE
                // Glide shows the placeholder while loading and the error icon on failure, and it
                // rounds the corners by the dimension resource converted to pixels.
                Glide.with(subSceneImage.context)
                    .load(subScene.firstPhotoUrl)
                    .placeholder(R.drawable.ic_image_24dp)
                    .transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.corner_radius_7dp)))
                    .error(R.drawable.ic_round_error_outline_24)
                    .into(subSceneImage)
            }

        }
    }
}
