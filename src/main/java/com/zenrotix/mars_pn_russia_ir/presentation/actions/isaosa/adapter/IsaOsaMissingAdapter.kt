/*
 * Shows a list of products for the ISA/OSA missing-products screen, with a name, count, preview
 * image and, depending on a screen-wide mode, a reason for each product. The host passes the list,
 * the mode, night mode and a header label together through setItems, and every row is then bound
 * with the same mode and colour. Picking a reason from a row's dropdown writes it straight into
 * that row's Product, tells the listener, and redraws only that row. Taps on a product name go to
 * the listener unchanged.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.databinding.IsaOsaItemBinding

class IsaOsaMissingAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<IsaOsaMissingAdapter.IsaOsaMissingListViewHolder>() {
    /**
     * Holds its own copy of the list passed to setItems, but the Product objects inside it are the
     * caller's, so reasons picked here are visible to the caller.
     */
    private val items = ArrayList<Product>()
    /**
     * Row mode applied to every row: 0 hides the reason dropdown, 1 shows an editable dropdown,
     * and any other value shows the saved reason as plain text.
     */
    private var state = 0
    private var nightMode: Boolean = false
    private var headerProductNameLabel = ""

    interface OnItemClickListener {
        fun onProductClick(productItem: Product)

        /**
         * Has an empty default body, so listeners that do not handle reasons need not override it;
         * position is the index of the chosen entry in the dropdown, not the row.
         */
        fun onMenuReasonMissingClick(productItem: Product, position: Int, textReason: String) {}
    }

    class IsaOsaMissingListViewHolder(val binding: IsaOsaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val isaOsaName = binding.isaOsaMissingProductNameAccordion
        private val isaOsaProductCount = binding.isaOsaMissingItemCount
        private val isaOsaProductPreview = binding.isaAccordionProductPreview
        private val isaOsaProductMenu = binding.reasonMissingMenu
        private val isaOsaProductMenuItem = binding.reasonMissingText
        private val isaOsaOnMatching = binding.isaOsaMissingProductOnMatching
        private val isaOsaVirtualBalancesMark = binding.isaOsaVirtualBalancesMark

        /**
         * The five fixed reason labels offered in the dropdown; the picked label's text is what is
         * stored in isaOsaReason.
         */
        private val items = listOf(
            "Нет на остатке",
            "Не доступен к выкладке",
            "Виртуальный сток",
            "Подан на списание",
            "Отказ точки от списания"
        )

        fun bind(product: Product, state: Int, nightMode: Boolean) {
            isaOsaName.text = product.displayName
            isaOsaProductCount.text = product.countProducts
            // A null missing flag counts as false, so the mark is hidden. Visibility is set in
            // both cases because the row view may be reused from another product.
            isaOsaVirtualBalancesMark.visibility =
                if (product.missing == true) View.VISIBLE else View.GONE
            // Both colours are set explicitly so a reused view never keeps the colour from its
            // earlier bind.
            if (nightMode) isaOsaName.setTextColor(Color.WHITE)
            else isaOsaName.setTextColor(Color.BLACK)
            when (state) {
                0 -> {
                    isaOsaProductMenu.visibility = View.GONE
                    isaOsaProductMenuItem.visibility = View.GONE
                }

                1 -> {
                    // A new ArrayAdapter is built on every bind; the layout resource controls how
                    // each dropdown entry looks.
                    val adapter = ArrayAdapter(
                        isaOsaProductMenu.context,
                        R.layout.result_after_dropdown_menu_list_item,
                        items
                    )

                    // Prefills the field with the saved reason, or clears it so a reused view does
                    // not show another product's reason.
                    if (product.isaOsaReason != null) {
                        isaOsaProductMenuItem.setText(product.isaOsaReason.toString())
                        println(
                            "reason ${
                                items.indexOf(
                                    product.isaOsaReason
                                )
                            }"
                        )
                    } else {
                        isaOsaProductMenuItem.setText("")
                    }
                    isaOsaProductMenuItem.setAdapter(adapter)
                }

                else -> {
                    // In this read-only mode the saved reason is shown as static text instead of
                    // the dropdown, and the text view is hidden when there is no reason.
                    isaOsaProductMenu.visibility = View.GONE
                    isaOsaProductMenuItem.visibility = View.GONE
                    if (product.isaOsaReason != null) {
                        isaOsaOnMatching.visibility = View.VISIBLE
                        isaOsaOnMatching.text = product.isaOsaReason.toString()
                        println(
                            "reason ${
                                items.indexOf(
                                    product.isaOsaReason
                                )
                            }"
                        )
                    } else {
                        isaOsaOnMatching.visibility = View.GONE
                        isaOsaOnMatching.text = ""
                    }
                }
            }
            Glide.with(isaOsaProductPreview.context)
                .load(product.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(isaOsaProductPreview)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The state and night mode apply to all rows and every row is redrawn. An empty headerLabel
     * keeps the previous label rather than clearing it.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        actions: ArrayList<Product>,
        state: Int,
        nightMode: Boolean,
        headerLabel: String
    ) {
        this.state = state
        this.nightMode = nightMode
        if (headerLabel.isNotEmpty()) {
            headerProductNameLabel = headerLabel
        }
        items.clear()
        items.addAll(actions)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: IsaOsaMissingListViewHolder, position: Int) {
        val product = items[position]
        holder.bind(product, state, nightMode)
        // Listeners are set again on each bind, so they replace those from the view's last use and
        // always refer to the product bound now.
        holder.binding.isaOsaMissingProductNameAccordion.setOnClickListener {
            listener.onProductClick(product)

        }
        holder.binding.reasonMissingText.setOnItemClickListener { adapterView, view, i, l ->
            val reason = adapterView.getItemAtPosition(i)
            val textReason = reason.toString()
            // Stores the chosen reason on the shared Product before notifying, so the listener and
            // the redraw below both see the new value.
            product.isaOsaReason = textReason
            listener.onMenuReasonMissingClick(product, i, textReason)
            // i is the index in the dropdown, the row to refresh is the holder's own position
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(adapterPosition)
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IsaOsaMissingListViewHolder {
        val binding = IsaOsaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IsaOsaMissingListViewHolder(binding)
    }

}
