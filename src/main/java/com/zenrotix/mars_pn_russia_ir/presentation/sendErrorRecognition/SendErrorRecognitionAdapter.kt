/*
 * Shows a list of AvailableProduct names in a RecyclerView, lets the user pick one, and narrows
 * the list by a case-insensitive substring search on displayName. setItems fills the backing list
 * `items`, and the Filter swaps in a filtered list for `productFilterList`, which is the list that
 * binding and item count read. A click marks one product selected and redraws everything, and the
 * ViewHolder paints the selected name green in either colour mode.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.data.entity.room.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.databinding.ResultRecognitionProdustsItemBinding
import java.util.ArrayList
import java.util.Locale

class SendErrorRecognitionAdapter(private val listener: OnProductClickListener) :
    RecyclerView.Adapter<SendErrorRecognitionAdapter.SendErrorRecognitionViewHolder>(), Filterable {

    /**
     * Until a non-empty filter publishes a new list, this points to the same object as `items`, so
     * changes made by setItems show here too.
     */
    var productFilterList = ArrayList<AvailableProduct>()
    private var items = ArrayList<AvailableProduct>()
    /**
     * An index into `items`, not into the filtered list, and -1 when nothing is selected.
     */
    var selectedItemIndex = -1
    private var nightMode = false

    init {
        productFilterList = items
    }

    interface OnProductClickListener {
        /**
         * Нажатие на список
         *
         * @param position - текущая позиция
         */
        fun onProductClick(productItem: AvailableProduct, position: Int) {
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: SendErrorRecognitionViewHolder, position: Int) {
        // `position` counts within the filtered list, so it can differ from the product's index in
        // `items`.
        val model = productFilterList[position]
        holder.bind(model, nightMode)

        holder.binding.productRecognitionName.setOnClickListener {
            listener.onProductClick(model, position)
            // снимаем выделение с предыдущего выбранного элемента
            if (selectedItemIndex != -1) {
                // getOrNull keeps this from failing if the stored index is out of range for the
                // current `items`.
                items.getOrNull(selectedItemIndex)?.isSelected = false
            }
            model.isSelected = true
            // indexOf returns the first match in the full list. For example, with items [A, B, C]
            // and the filter showing only [C], a click passes position 0 to the listener but
            // stores 2 here.
            selectedItemIndex = items.indexOf(model)

            // A full refresh is needed because both the old and new selected rows must be
            // recoloured.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendErrorRecognitionViewHolder {
        val binding =
          ResultRecognitionProdustsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SendErrorRecognitionViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(searchQuery: CharSequence?): FilterResults {
                // An empty or null query (null becomes "null" via toString) returns `items`
                // itself, so the shared list is restored.
                val filteredProductList = if (searchQuery.toString().isEmpty()) {
                    items
                } else {
                    val filteredList: ArrayList<AvailableProduct> = arrayListOf()
                    // Both sides are lower-cased with Locale.ROOT, so "Milk" matches the query
                    // "mil".
                    items.forEach { product ->
                        if (product.displayName.lowercase(Locale.ROOT)
                                .contains(searchQuery.toString().lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(product)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredProductList
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(searchQuery: CharSequence?, searchResults: FilterResults?) {
                // Filter delivers results on the main thread, after performFiltering has built
                // them off it.
                productFilterList = searchResults?.values as ArrayList<AvailableProduct>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = productFilterList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(products: ArrayList<AvailableProduct>, nightMode: Boolean) {
        items.clear()
        this.nightMode = nightMode
        // This appends a fixed "Отсутствует в каталоге" entry to the caller's own list before
        // copying it, so the caller's list grows by one on each call.
        products.add(
            AvailableProduct(
                null,
                0,
                "Отсутствует в каталоге",
                false,
                null,
                null,
            ),
        )
        items.addAll(products)
        notifyDataSetChanged()
    }

    class SendErrorRecognitionViewHolder(val binding: ResultRecognitionProdustsItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private val recognitionProductName: TextView = binding.productRecognitionName
        private val recognitionReasonMissing: TextView = binding.productReason

        fun bind(missingProduct: AvailableProduct, nightMode: Boolean) {

            // Selection always wins and shows green. Otherwise the name is black in day mode and
            // white in night mode.
            recognitionProductName.setTextColor(
                if (!nightMode) {
                    if (!missingProduct.isSelected) {
                        Color.BLACK
                    } else {
                        Color.GREEN
                    }
                } else {
                    if (!missingProduct.isSelected) {
                        Color.WHITE
                    } else {
                        Color.GREEN
                    }
                },
            )
            // The reason field is hidden in every row this adapter binds.
            recognitionReasonMissing.visibility = View.GONE
            recognitionProductName.text = missingProduct.displayName
        }
    }
}
