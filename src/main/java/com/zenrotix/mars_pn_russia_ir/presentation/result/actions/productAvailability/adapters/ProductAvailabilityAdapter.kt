/*
 * Shows a list of products, each as a name and an image loaded with Glide, and passes taps on a
 * product's name to a listener supplied by the owner. setItems replaces the whole backing list and
 * redraws every row. onCreateViewHolder inflates a row binding. onBindViewHolder then fills that
 * row through the view holder and attaches a click handler that hands the bound item back to the
 * listener.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.ProductAvailabilityItemBinding
import com.zenrotix.mars_pn_russia_ir.presentation.result.actions.productAvailability.model.ProductAvailabilityItem

class ProductAvailabilityAdapter (
    private var listener: OnItemClickListener
    ) : RecyclerView.Adapter<ProductAvailabilityAdapter.ProductAvailabilityViewHolder>() {

    /**
     * The adapter owns this list. setItems copies the caller's elements into it, so later changes
     * to the caller's list are not shown until setItems is called again.
     */
    private val items = ArrayList<ProductAvailabilityItem>()

    interface OnItemClickListener {
        fun onProductClick(product: ProductAvailabilityItem)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Clearing before adding means an empty argument empties the view. The full refresh rebinds
     * every visible row instead of animating individual changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(actionObject: List<ProductAvailabilityItem>)  {
        items.clear()
        items.addAll(actionObject)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductAvailabilityViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        // A new handler is set on every bind, replacing the one from the row's previous item, so a
        // recycled row always reports the item it currently shows.
        with(holder.binding) {
            productName.setOnClickListener {
                listener.onProductClick(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAvailabilityViewHolder {
        val binding = ProductAvailabilityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductAvailabilityViewHolder(binding)
    }

    class ProductAvailabilityViewHolder(val binding: ProductAvailabilityItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val productImage: ImageView = binding.productImage
        private val productName: TextView = binding.productName

        fun bind(product: ProductAvailabilityItem) {
            productName.text = product.productName
            // The placeholder drawable shows while the image loads, and the error drawable shows
            // if loading fails.
            Glide
                .with(productImage.context)
                .load(product.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(productImage)
        }
    }
}
