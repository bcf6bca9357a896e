/*
 * Shows a horizontal strip of image files and marks one selected item with a cyan stroke. Each
 * image is loaded with Glide, scaled, center-cropped and given rounded corners. Selection is held
 * in selectedPosition and lastPosition and changes on a tap, updateSelectedPosition or
 * changeSelectedPositionColor. Each change then notifies both the old and the new position with
 * the SELECTION_ONLY payload, so only the stroke is repainted and the image is not reloaded. Taps
 * are reported to OnSceneClickListener with the file and its new position.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.nextIndex
import com.zenrotix.mars_pn_russia_ir.common.util.previousIndex
import com.zenrotix.mars_pn_russia_ir.databinding.GalleryItemBinding
import com.google.android.material.imageview.ShapeableImageView
import java.io.File

class GalleryHorizontalAdapter(
    private val listener: OnSceneClickListener,
    private var selectedPosition: Int = 0
) : RecyclerView.Adapter<GalleryHorizontalAdapter.GalleryHorizontalViewHolder>() {

    /**
     * Assigned from the parent in onCreateViewHolder, which runs before any bind that reads it.
     */
    lateinit var context: Context

    /**
     * Previously selected position, re-bound so its frame color is cleared.
     */
    private var lastPosition: Int? = null
    private val items: MutableList<File> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(file: List<File>) {
        this.items.clear()
        this.items.addAll(file)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        items.removeAt(position)
        // Keeps the selection on the same file: removing index 1 while index 3 is selected moves
        // the selection to index 2.
        if (position < selectedPosition) selectedPosition--
        notifyItemRemoved(position)
    }

    fun updateSelectedPosition(photo: File) {
        // The index is found by file equality, so the selection follows a photo chosen elsewhere,
        // not a position passed in by the caller.
        val newSelectedPosition = items.indexOf(photo)
        lastPosition = selectedPosition
        selectedPosition = newSelectedPosition
        // Both positions are rebound so the old frame turns transparent and the new one turns
        // cyan.
        notifyItemChanged(lastPosition!!, SELECTION_ONLY)
        notifyItemChanged(selectedPosition, SELECTION_ONLY)
    }

    /**
     * Selects the neighbour of photo rather than photo itself: nextIndex is used when isNext is
     * true and previousIndex otherwise, both given photo's index and the item count.
     */
    fun changeSelectedPositionColor(photo: File, isNext: Boolean) {
        val newSelectedPosition = items.indexOf(photo)
        lastPosition = selectedPosition

        selectedPosition = when (isNext) {
            true -> nextIndex(newSelectedPosition, items.size)
            false -> previousIndex(newSelectedPosition, items.size)
        }
        notifyItemChanged(lastPosition!!, SELECTION_ONLY)
        notifyItemChanged(selectedPosition, SELECTION_ONLY)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHorizontalViewHolder {
        val itemBinding = GalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return GalleryHorizontalViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: GalleryHorizontalViewHolder, position: Int) {
        val photo = items[position]
        holder.bind(photo, context)
        // At click time the current bindingAdapterPosition is read, so a holder shifted by
        // removals reports its current index, while photo is the file captured when the holder was
        // bound.
        holder.binding.galleryImage.setOnClickListener {
            lastPosition = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(lastPosition!!, SELECTION_ONLY)
            notifyItemChanged(selectedPosition, SELECTION_ONLY)
            listener.onPhotoClick(photo, selectedPosition)
        }
        changeImageFrameColor(holder)
    }

    override fun onBindViewHolder(
        holder: GalleryHorizontalViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind, and super passes the call to the two-argument
        // onBindViewHolder, which loads the image again.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Only SELECTION_ONLY payloads are acted on, and they update just the stroke color.
        payloads.forEach {
            if (it == SELECTION_ONLY) {
                changeImageFrameColor(holder)
            }
        }
    }

    private fun changeImageFrameColor(holder: GalleryHorizontalViewHolder) {
        // The comparison uses the holder's current adapter position, so the selected item gets a
        // cyan stroke and every other item a transparent one.
        val color = when (selectedPosition == holder.bindingAdapterPosition) {
            true -> ColorStateList.valueOf(Color.CYAN)
            else -> ColorStateList.valueOf(Color.TRANSPARENT)
        }
        holder.binding.galleryImage.strokeColor = color
    }

    interface OnSceneClickListener {
        fun onPhotoClick(photo: File, position: Int)
    }

    class GalleryHorizontalViewHolder(val binding: GalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val photo: ShapeableImageView = binding.galleryImage
        fun bind(file: File, context: Context) {
            // The target size is the full screen width by the 100dp height. With AT_MOST
            // downsampling the decoded bitmap is no larger than that before the crop and corner
            // transforms run.
            val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_7dp)
            val widthPixels = context.resources.displayMetrics.widthPixels
            val itemHeight = context.resources.getDimensionPixelSize(R.dimen.height_100dp)
            Glide.with(this.photo.context)
                .load(file.absolutePath)
                .placeholder(R.drawable.ic_image_24dp)
                .override(widthPixels, itemHeight)
                .downsample(DownsampleStrategy.AT_MOST)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius)))
                .error(R.drawable.ic_round_error_outline_24)
                .into(this.photo)
        }
    }

    companion object {
        /**
         * Payload marker that separates selection-only updates from full rebinds.
         */
        private const val SELECTION_ONLY = 1
    }
}
