/*
 * Shows recognition photos as a horizontal strip of rounded thumbnails and outlines selected ones
 * in cyan. A tap records the tapped row as selected, redraws both the old and new selected rows,
 * and passes the photo to the listener. Whether a thumbnail is outlined comes only from each
 * model's isSelected flag; the adapter's own selectedPosition only decides which rows to redraw.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.GalleryItemBinding
import com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.model.PhotoResultRecognition

class PhotoWithBoundingBoxAdapter(private val listener: OnPhotoClickListener) :
    RecyclerView.Adapter<PhotoWithBoundingBoxAdapter.PhotoWithBoundingBoxViewHolder>() {
    /**
     * Replaced with a new copy on each setItems call, so later changes to the caller's list are
     * not seen.
     */
    private var items = ArrayList<PhotoResultRecognition>()
    private var lastPosition: Int? = null
    /**
     * Starts at 0, so the first tap redraws row 0 as the "previous" selection.
     */
    private var selectedPosition = 0
    /**
     * Assigned in onCreateViewHolder; RecyclerView creates a holder before binding it, so
     * onBindViewHolder can use it.
     */
    lateinit var context: Context

    interface OnPhotoClickListener {
        fun onPhotoClick(photo: PhotoResultRecognition)
    }

    class PhotoWithBoundingBoxViewHolder(val binding: GalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val photoImage = binding.galleryImage
        private val selectedColor = ColorStateList.valueOf(Color.CYAN)
        private val transparentColor = ColorStateList.valueOf(Color.TRANSPARENT)
        fun bind(resultRecognition: PhotoResultRecognition, context: Context) {
            // The stroke is set in both cases so a reused view does not keep the outline from its
            // previous photo.
            binding.galleryImage.strokeColor = if (resultRecognition.isSelected) {
                selectedColor
            } else {
                transparentColor
            }
            // Reads the corner radius in pixels for the current screen density, so the rounding
            // matches the dimension resource on every device.
            val cornerSize: Int = context.resources
                .getDimensionPixelSize(R.dimen.corner_radius_7dp)
            Glide.with(photoImage.context)
                .load(resultRecognition.photo.photoUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .transform(RoundedCorners(cornerSize))
                .error(R.drawable.ic_round_error_outline_24)
                .into(photoImage)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(photos: List<PhotoResultRecognition>) {
        items = ArrayList(photos)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PhotoWithBoundingBoxViewHolder, position: Int) {
        val photo = items[position]
        holder.bind(photo, context)
        holder.binding.galleryImage.setOnClickListener {
            // Example: with row 0 selected, tapping row 3 sets lastPosition to 0 and
            // selectedPosition to 3, then rows 0 and 3 are redrawn from their isSelected flags.
            lastPosition = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(lastPosition as Int)
            notifyItemChanged(selectedPosition)
            Log.d("photoAdapter", "photo position $photo")
            listener.onPhotoClick(photo)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PhotoWithBoundingBoxViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        val binding = GalleryItemBinding.inflate(inflater, parent, false)
        return PhotoWithBoundingBoxViewHolder(binding)
    }

}
