/*
 * Shows a list of Photo previews in a RecyclerView. setItems replaces the whole list and one
 * orientation value that every row shares, then redraws all rows. Each bind first sets the
 * preview's aspect ratio from that orientation, then loads the image with Glide, using the local
 * upload URI when present and the remote URL otherwise. A tap on a preview hands that row's Photo
 * to the listener given to the constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.databinding.ResultRecognitionPhotoItemBinding

class RecognitionPhotosAdapter(
    private val listener: OnPhotoClickListener,
) : RecyclerView.Adapter<RecognitionPhotosAdapter.RecognitionPhotosViewHolder>() {

    /**
     * The adapter owns this list. setItems copies the given elements into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private val items = ArrayList<Photo>()
    /**
     * Stays 0 until setItems runs, and 0 selects the layout's own ratio.
     */
    private var orientation = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: List<Photo>, orientation: Int) {
        items.clear()
        Log.d("orientationTemp", "orientationTemp " + orientation.toString())
        this.orientation = orientation
        items.addAll(products)
        // Every row is rebound, because a new orientation can change the shape of every preview,
        // not only the changed items.
        notifyDataSetChanged()
    }

    interface OnPhotoClickListener {
        /**
         * The default body does nothing, so an implementer need not override it.
         */
        fun onPhotoClick(photoItem: Photo) = Unit
    }

    class RecognitionPhotosViewHolder(val binding: ResultRecognitionPhotoItemBinding) : RecyclerView.ViewHolder(binding.root){

        private val preview = binding.recognitionPhotoPreview
        /**
         * Read once when the holder is created, before any bind changes it. A recycled holder can
         * then restore the layout's ratio after a 7:4 row. This may be null if the layout sets no
         * ratio.
         */
        private val defaultRatio: String? =
            (preview.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

        fun bind(photo: Photo, orientation: Int) {
            Log.d("RecognitionPhoto", "orientation $orientation")
            Log.d("RecognitionPhoto", "photo $photo")
            // Only orientation 1 or 3 forces the preview to a 7:4 width-to-height ratio. Other
            // values restore the ratio the layout defines.
            if (orientation == 1 || orientation == 3) {
                val params: ConstraintLayout.LayoutParams =
                    preview.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = "7:4"
                // Changing params alone does not resize the view, and requestLayout makes the new
                // ratio take effect.
                preview.requestLayout()
            } else {
                val params = preview.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = defaultRatio
                preview.requestLayout()
            }
            val item = if (photo.uriUploadPhoto != null) {
                Glide.with(preview.context).load(Uri.parse(photo.uriUploadPhoto))
            } else {
                Glide.with(preview.context).load(photo.photoUrl)
            }
            // On API 26 and higher, the launcher drawables show while loading and on failure.
            // Below that, neither is set, so a failed load leaves the preview without an image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                item.apply(RequestOptions.centerCropTransform())
                    .placeholder(R.drawable.ic_launcher_sf)
                    .error(R.drawable.ic_launcher_foreground)
                    .into(preview)
            } else {
                item.apply(RequestOptions.centerCropTransform())
                    .into(preview)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecognitionPhotosViewHolder {
        val binding =
            ResultRecognitionPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecognitionPhotosViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecognitionPhotosViewHolder, position: Int) {
        val currentItem = items[position]

        holder.bind(currentItem, orientation)
        holder.binding.apply {
            // The click listener is set again on every bind, replacing the previous one, so a
            // recycled holder reports the Photo it now shows and not an older one.
            recognitionPhotoPreview.setOnClickListener {
                listener.onPhotoClick(currentItem)
            }
        }
    }

    /**
     * Reads the adapter's own copy, so the count matches only after setItems has run
     * notifyDataSetChanged.
     */
    override fun getItemCount(): Int = items.size




}
