/*
 * Shows golden shelf products in a RecyclerView, and each row holds a name, an image and the two
 * counts taken from main and others. setItems replaces the whole list and the night mode flag
 * together and redraws every row. onBindViewHolder passes each item and the current flag to the
 * view holder. It also forwards taps on the product name to the listener with that item's
 * displayName. Images load through Glide from productImageUrl.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.GoldenShelf
import com.zenrotix.mars_pn_russia_ir.databinding.GoldShelfItemBinding

class GoldenShelfAdapters(private val listener: OnItemClickListener) :
  RecyclerView.Adapter<GoldenShelfAdapters.GoldenShelfViewHolder>() {

  private val items = ArrayList<GoldenShelf>()
  /**
   * The flag is read at bind time, and it changes only through setItems, which also rebinds every
   * row.
   */
  private var nightMode = false

  override fun getItemCount(): Int {
    return items.size
  }


  @SuppressLint("NotifyDataSetChanged")
  fun setItems(goldenShelfList: ArrayList<GoldenShelf>, nightMode: Boolean) {
    this.nightMode = nightMode
    this.items.clear()
    // The elements are copied into the adapter's own list, so later changes to the caller's list
    // do not show until setItems is called again.
    this.items.addAll(goldenShelfList)
    notifyDataSetChanged()
  }

  interface OnItemClickListener {
    fun onProductClick(displayName: String?)
  }

  override fun onBindViewHolder(holder: GoldenShelfViewHolder, position: Int) {
    val item = items[position]
    holder.bind(item, nightMode)
    // A new listener is set on each bind and captures this position's item, so a recycled row
    // reports the item it now shows.
    holder.binding.productName.setOnClickListener {
      listener.onProductClick(item.displayName)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldenShelfViewHolder {
    val binding = GoldShelfItemBinding.inflate(
      LayoutInflater.from(parent.context), parent, false
    )
    return GoldenShelfViewHolder(binding)
  }


  class GoldenShelfViewHolder(val binding: GoldShelfItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val productName: TextView = binding.productName
    private val productImage: ImageView = binding.productImage
    private val productInShelf: TextView = binding.productInShelf
    private val productOutShelf: TextView = binding.productOutShelf

    fun bind(product: GoldenShelf, nightMode: Boolean) {
      productName.text = product.displayName
      productInShelf.text = product.main.toString()
      productOutShelf.text = product.others.toString()
      // Only a count of zero gets a color set here, white in night mode and black otherwise. For
      // example, main = 0 with nightMode = true paints the in-shelf count white.
      if (product.main == 0) productInShelf.setTextColor(
        if (nightMode) Color.WHITE else Color.BLACK
      )
      if (product.others == 0) productOutShelf.setTextColor(
        if (nightMode) Color.WHITE else Color.BLACK
      )
      // On API 26 and above, the load shows a placeholder while loading and an error icon if it
      // fails. Below that level, neither drawable is set.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Glide.with(productImage.context)
          .load(product.productImageUrl)
          .placeholder(R.drawable.ic_image_24dp)
          .error(R.drawable.ic_round_error_outline_24)
          .fitCenter()
          .into(productImage)
      } else {
        Glide.with(productImage.context)
          .load(product.productImageUrl)
          .fitCenter()
          .into(productImage)
      }
    }
  }
}
