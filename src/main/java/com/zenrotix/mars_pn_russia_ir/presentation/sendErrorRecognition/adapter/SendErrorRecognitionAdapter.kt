/*
 * Shows a searchable list of catalogue products and tracks which one the user picked. setItems
 * loads the full list and shows all of it, getFilter narrows what is shown by a name search, and a
 * tap on a name informs the listener, moves the selection flag and redraws. items stays the full
 * list while productFilterList is what RecyclerView displays, and both are often the same list
 * object.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.databinding.ProductListItemBinding

import java.util.Locale

class SendErrorRecognitionAdapter(
    private val listener: OnProductClickListener
    ) : RecyclerView.Adapter<SendErrorRecognitionViewHolder>(), Filterable {

    /**
     * Full list from the last setItems call; filtering never changes it, and selectedItemIndex
     * counts positions in it.
     */
    private val items = ArrayList<AvailableProduct>()
    private var nightMode = false
    /**
     * Index into items, not into the shown list, so it stays valid while a filter is active; -1
     * means nothing is selected yet.
     */
    var selectedItemIndex: Int = -1
    /**
     * List RecyclerView actually shows: either items itself or a list built by the filter.
     */
    var productFilterList = ArrayList<AvailableProduct>()

    init {
        // Shares the same list object, so an unfiltered adapter shows items directly.
        productFilterList = items
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(search: CharSequence?): FilterResults? {
                val searchString = search.toString()
                // An empty search hands back items itself, which clears any filter.
                val filteredList = if (searchString.isEmpty()) {
                    items
                } else {
                    val resultList = ArrayList<AvailableProduct>()
                    for (row in items) {
                        // Case-insensitive substring match on the name, e.g. "mil" matches "Milk";
                        // Locale.ROOT keeps the lowercasing independent of the device locale.
                        if (row.displayName.lowercase(Locale.ROOT).contains(
                                searchString.lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList

                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the shown list with the result of performFiltering and redraws every
                // row.
                productFilterList = results?.values as ArrayList<AvailableProduct>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return productFilterList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: ArrayList<AvailableProduct>, nightMode: Boolean) {
        items.clear()
        this.nightMode = nightMode
        // The caller's list itself gains a fixed "not in catalogue" entry with ean 0. It
        // always sits last in items and is filtered like any other product.
        products.add(
            AvailableProduct(
                sceneId = null,
                ean = 0,
                displayName = "Отсутствует в каталоге",
                missing = false,
                reason = null,
                imageUrl = null
            )
        )
        items.addAll(products)
        // Any active filter is dropped, so the whole new list is shown.
        productFilterList = items
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SendErrorRecognitionViewHolder, position: Int) {
        // position indexes the shown list, which can differ from the item's index in items.
        val item = productFilterList[position]

        holder.bind(item, nightMode)

        holder.binding.productName.setOnClickListener {
            // The listener receives the position in the filtered list.
            listener.onProductClick(
                product = item,
                position = position
            )

            // The previous selection is cleared, then the clicked product becomes the selected one.
            if (selectedItemIndex != -1) {
                items.getOrNull(selectedItemIndex)?.isSelected = false
            }
            item.isSelected = true
            // Stores the index in items: with items [A, B, C] filtered down to [C], tapping C
            // gives position 0 but selectedItemIndex 2. indexOf returns the first entry equal to
            // item.
            selectedItemIndex = items.indexOf(item)

            // Redraws all rows so both the old and the new selection colours update.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendErrorRecognitionViewHolder {
        val binding = ProductListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SendErrorRecognitionViewHolder(binding = binding)
    }

    /**
     * Called on each tap of a product name, before the selection moves.
     */
    interface OnProductClickListener {
        fun onProductClick(product: AvailableProduct, position: Int)
    }
}
