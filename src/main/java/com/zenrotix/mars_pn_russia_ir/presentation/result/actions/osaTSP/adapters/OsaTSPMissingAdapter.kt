/*
 * Shows a list of products in a RecyclerView and reports taps on each row to a listener supplied
 * by the caller. setItems replaces the list and sets a mode number, then onBindViewHolder hands
 * each Product and that mode to MissingListViewHolder.bind. The mode decides which controls a row
 * shows: a checkbox (3), a dropdown of reason labels (4), or otherwise just the stored reason as
 * text. Checkbox and dropdown handlers write isChecked and reason straight onto the shared Product
 * objects before or after notifying the listener.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osaTSP.adapters

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemBinding

class OsaTSPMissingAdapter(
        private val listener: OnItemClickListener
) : RecyclerView.Adapter<OsaTSPMissingAdapter.MissingListViewHolder>() {

    /**
     * onMenuReasonMissingClick has an empty default body, so implementers need only override
     * onProductClick and onCheckBoxClick.
     */
    interface OnItemClickListener {
        fun onProductClick(productName: String)
        fun onMenuReasonMissingClick(productItem: Product, position: Int, textReason: String) {

        }
        fun onCheckBoxClick(missingProductModel: Product)
    }

    private val items = ArrayList<Product>()
    /**
     * Starts at 3, so rows bound before the first setItems call show the checkbox layout.
     */
    private var state = 3
    private var nightMode = false

    override fun getItemCount(): Int = items.size

    /**
     * Handlers are set again on every bind, replacing those of the recycled holder, and each
     * closure captures this row's item and its bind-time position.
     */
    override fun onBindViewHolder(holderParent: MissingListViewHolder, position: Int) {
        val item: Product = items[position]
        holderParent.bind(item, state, nightMode)
        holderParent.binding.osaMissingProductNameAccordion.setOnClickListener {
            listener.onProductClick(item.displayName)
        }
        holderParent.binding.checkboxResultBeforeItem.setOnClickListener {
            // The flag flips before the listener call, so onCheckBoxClick already sees the new
            // value.
            item.isChecked = !item.isChecked
            listener.onCheckBoxClick(item)
        }
        holderParent.binding.reasonMissingResultAfter.setOnItemClickListener { adapterView, _, i, _ ->
            val reason = adapterView.getItemAtPosition(i).toString()
            // The listener runs before item.reason is assigned, so during the call the item still
            // holds its previous reason.
            listener.onMenuReasonMissingClick(item, position, reason)
            item.reason = reason
            // Rebinding this row makes bind write the new reason into the dropdown field.
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissingListViewHolder {
        val binding = AccordionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return MissingListViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: ArrayList<Product>, state: Int, nightMode: Boolean) {
        this.state = state
        this.nightMode = nightMode
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }


    class MissingListViewHolder(
            val binding: AccordionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // after
        private val osaMissingProductName = binding.osaMissingProductNameAccordion
        private val osaItemCount = binding.osaMissingItemCount
        private val osaProductMenuItem = binding.reasonMissingResultAfter
        private val osaMenuProductMenu = binding.missingProductMenuResultAfter
        private val osaOnMatching = binding.osaMissingProductOnMatching
        /**
         * Kept from the inflated layout so bind can restore it, because the default branch
         * overwrites this view's text with a reason and holders get reused.
         */
        private val onMatchingText: CharSequence = osaOnMatching.text

        // before
        private val osaCheckBoxBefore = binding.checkboxResultBeforeItem

        //global
        private val osaPreviewProduct = binding.accordionProductPreview

        /**
         * The same four labels back the mode 4 dropdown and are looked up with indexOf against a
         * product's reason.
         */
        private val items = listOf(
                "Товар в пути",
                "Нет в матрице ТТ",
                "Виртуальный остаток",
                "Не проходит по ЕГАИС"
        )

        /**
         * Each branch sets all three controls' visibility, so a recycled row keeps nothing visible
         * from its previous mode.
         */
        fun bind(product: Product, state: Int, nightMode: Boolean) {
            osaMissingProductName.text = product.displayName
            osaOnMatching.text = onMatchingText
            // Requires onMatching to be non-null; a null value throws here.
            osaOnMatching.visibility = if (product.onMatching!!) {
                View.VISIBLE
            } else {
                View.GONE
            }
            when (state) {
                3 -> {
                    osaProductMenuItem.visibility = View.GONE
                    osaMenuProductMenu.visibility = View.GONE
                    osaCheckBoxBefore.visibility = View.VISIBLE
                    osaCheckBoxBefore.isChecked = product.isChecked
                }
                4 -> {
                    osaCheckBoxBefore.visibility = View.GONE
                    osaProductMenuItem.visibility = View.VISIBLE
                    osaMenuProductMenu.visibility = View.VISIBLE
                    // A fresh ArrayAdapter is built on every mode 4 bind, and setText runs before
                    // setAdapter so the field shows the saved reason.
                    val adapter = ArrayAdapter(
                            osaMenuProductMenu.context,
                            R.layout.result_after_dropdown_menu_list_item,
                            items
                    )
                    if (product.reason != null) {
                        osaProductMenuItem.setText(product.reason.toString())
                        val index = items.indexOf(product.reason)
                        println("reason $index")
                    } else {
                        osaProductMenuItem.setText("")
                    }
                    osaProductMenuItem.setAdapter(adapter)
                }
                else -> {
                    osaProductMenuItem.visibility = View.GONE
                    osaMenuProductMenu.visibility = View.GONE
                    osaCheckBoxBefore.visibility = View.GONE
                    // Any mode other than 3 or 4 reuses the on-matching view to show the reason,
                    // making it visible even when onMatching was false.
                    if (product.reason != null) {
                        osaOnMatching.visibility = View.VISIBLE
                        osaOnMatching.text = product.reason.toString()
                        val index = items.indexOf(product.reason)
                        println("reason $index")
                    }
                }
            }

            // Only on Android O and later does the image request get placeholder and error
            // drawables; older versions load the URL alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Glide.with(osaPreviewProduct.context)
                        .load(product.imageUrl)
                        .placeholder(R.drawable.ic_image_24dp)
                        .error(R.drawable.ic_round_error_outline_24)
                        .into(osaPreviewProduct)
            } else {
                Glide.with(osaPreviewProduct.context)
                        .load(product.imageUrl)
                        .into(osaPreviewProduct)
            }

        }
    }
}
