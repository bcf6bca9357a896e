/*
 * Lists recognised goods with a name and an image loaded by Glide. The list is replaced as a whole
 * in setItems, and a tap on a product name hands that Goods to the listener. How the image is
 * drawn depends on the Android version: from API 26 it gets rounded corners, a placeholder and an
 * error icon; below that it is cropped to a circle with neither.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.databinding.ProductListItemBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.products.Goods

class ProductsWithBoundingBoxAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ProductsWithBoundingBoxAdapter.RecognitionProductsViewHolder>() {
    private val items = ArrayList<Goods>()
    /**
     * Assigned in onCreateViewHolder, which RecyclerView always calls before binding a holder, and
     * used in bind to read the corner dimension.
     */
    lateinit var context: Context

    interface OnItemClickListener {
        fun onProductClick(product: Goods)
    }

    class RecognitionProductsViewHolder(val binding: ProductListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val productName = binding.productName
        private val productImage = binding.productImage

        fun bind(product: Goods, context: Context) {
            productName.text = product.displayName
            // The rounded-corner radius in pixels comes from a dimension resource, so it scales
            // with screen density.
            val cornerSize: Int = context.resources
                .getDimensionPixelSize(R.dimen.corner_radius_7dp)
            Log.d("Product Adapter", "product imgUrl ${product.imageUrl}")
            // From API 26 (Oreo) images get rounded corners plus placeholder and error drawables;
            // older versions take the other branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Glide.with(productImage.context)
                    .load(product.imageUrl)
                    .placeholder(R.drawable.ic_image_24dp)
                    .transform(RoundedCorners(cornerSize))
                    .error(R.drawable.ic_round_error_outline_24)
                    .into(productImage)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // On versions before Oreo the image is only cropped to a circle, so nothing is
                // shown while loading or when loading fails.
                Glide.with(productImage.context)
                    .load(product.imageUrl)
                    .circleCrop()
                    .into(productImage)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: List<Goods>) {
        // Copies the element references into the adapter's own list, so later changes to the
        // caller's list are not seen until the next call.
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecognitionProductsViewHolder, position: Int) {
        val product = items[position]
        holder.bind(product, context)
        // The lambda looks up the product by the position passed to this bind; the listener is
        // replaced each time the view is bound again.
        holder.binding.productName.setOnClickListener { listener.onProductClick(items[position]) }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecognitionProductsViewHolder {
        val binding =
            ProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return RecognitionProductsViewHolder(binding)

    }
}
