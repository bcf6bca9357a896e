/*
 * Shows a list of Store records in a RecyclerView. setItems replaces the backing list.
 * onCreateViewHolder inflates a card and records the parent's Context. onBindViewHolder fills in
 * the name, the address, a formatted distance and a logo with rounded corners loaded by Glide,
 * then routes taps on the card to the listener. The context field must be set by a create call
 * before any bind reads it.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.StoreItemBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * The listener receives the Store behind whichever card is tapped and is kept for the adapter's
 * whole lifetime.
 */
class StoreListAdapter(private val listener: OnStoreClickListener) :
    RecyclerView.Adapter<StoreListAdapter.StoreViewHolder>() {

    private val items = ArrayList<Store>()
    /**
     * This is assigned in onCreateViewHolder and read in onBindViewHolder. RecyclerView creates a
     * holder before binding it, so the value is set before first use. Each new holder overwrites
     * it with its own parent's context.
     */
    lateinit var context: Context

    override fun getItemCount(): Int = items.size

    /**
     * Copies the entries into items, so later changes to the caller's list do not reach the
     * adapter. notifyDataSetChanged redraws every row because no per-item difference is computed.
     * An empty list clears the display.
     */
    fun setItems(storeEntities: List<Store>) {
        items.clear()
        items.addAll(storeEntities)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val store = items[position]
        holder.bind(store, context)

        // The click listener is replaced on every bind, so a recycled card reports the store it
        // now shows rather than the one it showed earlier.
        holder.binding.cardStoreItem.setOnClickListener {
            listener.onStoreClick(store)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = StoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return StoreViewHolder(binding)
    }

    class StoreViewHolder(val binding: StoreItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val storeImage = binding.storeImage
        private val storeName = binding.storeName
        private val storeAdress = binding.storeAddress
        private val distanceToStore = binding.distanceToStore

        /**
         * Fills one card. distanceToStore must be non-null here, because each read uses !! and
         * throws on null.
         */
        @SuppressLint("SetTextI18n")
        fun bind(storeEntityItem: Store, context: Context) {
            storeName.text = storeEntityItem.storeName
            storeAdress.text = storeEntityItem.storeAddress

            val formatter: NumberFormat = NumberFormat.getInstance(Locale("ru", "RU"))
            // The "#.#" pattern keeps at most one decimal and drops a trailing zero. Its decimal
            // separator follows the device's default locale, while formatter always uses Russian
            // digit grouping.
            val decimalFormat: NumberFormat = DecimalFormat("#.#")
            // Distances over 1000 m are shown in kilometres with one decimal place
            if (storeEntityItem.distanceToStore!! > 1000) {
                // For example, 2340 m becomes 2.34 and is shown as 2.3 followed by км.
                distanceToStore.text =
                    decimalFormat.format(storeEntityItem.distanceToStore!!.toDouble() / 1000) + " км"
            } else {
                // Exactly 1000 m falls into this branch, because the test is strictly greater
                // than, and it prints in metres with Russian grouping.
                distanceToStore.text = formatter.format(storeEntityItem.distanceToStore!!) + " м"
            }
            // radius is null only when resources is null, and in that case transformation is null
            // too.
            val radius  = context.resources?.getDimensionPixelSize(R.dimen.corner_radius_12dp)
            val transformation = radius?.let { RoundedCorners(it) }

            // Loads storeLogo into the image with a centre crop, then applies rounded corners
            // using the 12dp dimension converted to pixels.
            Glide.with(itemView.context)
                .load(storeEntityItem.storeLogo)
                .centerCrop()
                .transform(CenterCrop(), transformation)
                .into(storeImage)
        }
    }

    interface OnStoreClickListener {
        /**
         * The default body does nothing, so an implementer may leave this method out.
         */
        fun onStoreClick(storeEntityItem: Store) {}
    }
}
