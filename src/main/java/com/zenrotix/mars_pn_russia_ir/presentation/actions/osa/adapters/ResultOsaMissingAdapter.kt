/*
 * Shows products as accordion rows in a RecyclerView and reports row actions to an
 * OnItemClickListener. setItems replaces the whole list together with the visit state, the
 * ifIsaOsaExist flag and the readOnly flag. These shared values decide, for every row, whether it
 * shows a before-visit checkbox, an after-visit reason dropdown or only a read-only reason. Each
 * bind resets the reused row's name colour, onMatching label and image, then applies
 * setupViewState and setupListeners, so recycled rows keep no stale values. Checkbox and reason
 * choices are written straight into the Product objects handed in.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.databinding.AccordionItemBinding

class ResultOsaMissingAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<ResultOsaMissingAdapter.MissingListViewHolder>() {
    /**
     * The adapter's own list, cleared and refilled by setItems, so adding to or removing from the
     * caller's list later does not reach the adapter.
     */
    private val items = ArrayList<Product>()
    /**
     * Visit state code, compared in setupViewState with the MARS_BEFORE and MARS_AFTER codes of
     * VisitState.
     */
    private var state: Int = 0
    private var ifIsaOsaExist: Boolean = false
    private var readOnly: Boolean = false

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        products: List<Product>,
        state: Int,
        ifIsaOsaExist: Boolean,
        readOnly: Boolean
    ) {
        this.state = state
        this.ifIsaOsaExist = ifIsaOsaExist
        this.readOnly = readOnly
        this.items.clear()
        this.items.addAll(products)
        // Redraws every row because the state flags change together with the items and apply to
        // all rows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MissingListViewHolder, position: Int) {
        val product = items[position]
        holder.bind(product, state, ifIsaOsaExist, readOnly)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MissingListViewHolder {
        val binding = AccordionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MissingListViewHolder(binding, listener, parent.context)
    }

    class MissingListViewHolder(
        binding: AccordionItemBinding,
        private val listener: OnItemClickListener,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val osaMissingProductName = binding.osaMissingProductNameAccordion
        private val osaItemCount = binding.osaMissingItemCount
        private val osaReasonMissingProduct = binding.reasonMissingResultAfter
        private val osaReasonMissingMenu = binding.missingProductMenuResultAfter
        private val osaOnMatching = binding.osaMissingProductOnMatching
        /**
         * Layout text of the onMatching label, captured once so bind can restore it after a reason
         * text replaced it on a recycled row.
         */
        private val osaOnMatchingDefaultText: CharSequence = osaOnMatching.text
        private val osaCheckBoxBefore = binding.checkboxResultBeforeItem
        private val osaPreviewProduct = binding.accordionProductPreview
        /**
         * Original name colours, restored when a product has no productColor.
         */
        private val defaultNameColors = osaMissingProductName.textColors

        private fun setupListeners(product: Product) {
            // Listeners are set again on every bind so they capture the product now shown,
            // replacing the previous row's handlers.
            osaMissingProductName.setOnClickListener {
                listener.onProductClick(product.displayName)
            }
            osaCheckBoxBefore.setOnClickListener {
                // The model flag is toggled before notifying, so the listener receives the product
                // with its new checked value.
                product.isChecked = !product.isChecked
                listener.onCheckBoxClick(product)
            }
            osaReasonMissingProduct.setOnItemClickListener { parent, _, index, _ ->
                val selectedReason = parent.getItemAtPosition(index)
                // position is the ViewHolder's own position property, read when the item is
                // picked; the listener runs before product.reason is updated, so it still sees the
                // old reason on the product.
                listener.onMenuReasonMissingClick(product, position, selectedReason.toString())
                product.reason = selectedReason.toString()
            }
        }

        private fun setupViewState(
            product: Product,
            state: Int,
            ifIsaOsaExist: Boolean,
            readOnly: Boolean,
        ) {
            // Branch order matters: readOnly wins over any state, MARS_BEFORE comes next, and
            // editing needs MARS_AFTER with ifIsaOsaExist false; for example, readOnly false,
            // MARS_AFTER and ifIsaOsaExist true fall through to else.
            when {
                readOnly -> {
                    hide(osaReasonMissingProduct)
                    hide(osaReasonMissingMenu)
                    hide(osaCheckBoxBefore)
                    // With no reason, the onMatching label keeps the visibility and text bind gave
                    // it.
                    product.reason?.let {
                        osaOnMatching.visibility = View.VISIBLE
                        osaOnMatching.text = it.toString()
                    }
                }

                state == VisitState.MARS_BEFORE.code -> {
                    hide(osaReasonMissingMenu)
                    hide(osaReasonMissingProduct)
                    show(osaCheckBoxBefore)
                    // The checkbox mirrors the model flag, so a recycled row shows this product's
                    // choice.
                    osaCheckBoxBefore.isChecked = product.isChecked
                }

                !readOnly &&  state == VisitState.MARS_AFTER.code && !ifIsaOsaExist -> {
                    show(osaReasonMissingProduct)
                    show(osaReasonMissingMenu)
                    hide(osaCheckBoxBefore)
                    // A new ArrayAdapter over the osa_reasons array is built on each bind of an
                    // editable row.
                    val reasonsMissingList =
                        context.resources.getStringArray(R.array.osa_reasons)
                    val adapter = ArrayAdapter(
                        osaReasonMissingMenu.context,
                        R.layout.result_after_dropdown_menu_list_item,
                        reasonsMissingList
                    )
                    osaReasonMissingProduct.setAdapter(adapter)
                    product.reason?.let {
                        show(osaOnMatching)
                        osaOnMatching.text = it
                        // Puts the saved reason into the dropdown field; in the other branch an
                        // empty string clears text left by a recycled row.
                        osaReasonMissingProduct.setText(it)
                    } ?: run {
                        osaReasonMissingProduct.setText("")
                        // Without a reason the label is hidden here, even when product.onMatching
                        // made bind show it.
                        hide(osaOnMatching)
                    }
                }

                else -> {
                    hide(osaReasonMissingProduct)
                    hide(osaReasonMissingMenu)
                    hide(osaCheckBoxBefore)
                    product.reason?.let {
                        osaOnMatching.visibility = View.VISIBLE
                        osaOnMatching.text = it.toString()
                    }
                }
            }
        }

        fun bind(
            product: Product,
            state: Int,
            ifIsaOsaExist: Boolean,
            readOnly: Boolean,
        ) {
            osaMissingProductName.text = product.displayName
            product.productColor?.let {
                // Color.parseColor throws IllegalArgumentException on an unparsable string. With
                // no productColor the text takes its default colour.
                osaMissingProductName.setTextColor(Color.parseColor(it))
            } ?: osaMissingProductName.setTextColor(defaultNameColors)
            osaItemCount.text = product.countProducts
            // Visibility follows onMatching and the text goes back to the layout default;
            // setupViewState may override both afterwards.
            osaOnMatching.visibility = if (product.onMatching == true) View.VISIBLE else View.GONE
            osaOnMatching.text = osaOnMatchingDefaultText

            // Loads imageUrl into the preview, showing the placeholder while loading and the error
            // drawable if the load fails.
            Glide.with(osaPreviewProduct.context).load(product.imageUrl)
                .placeholder(R.drawable.ic_image_24dp)
                .error(R.drawable.ic_round_error_outline_24)
                .fitCenter()
                .into(osaPreviewProduct)
            // View state is applied before listeners, and both run on every bind.
            setupViewState(product, state, ifIsaOsaExist, readOnly)
            setupListeners(product)
        }
    }

    interface OnItemClickListener {
        /**
         * Has an empty default body, so implementers may leave it out; the other two methods must
         * be implemented.
         */
        fun onMenuReasonMissingClick(productItem: Product, position: Int, textReason: String) {}
        fun onCheckBoxClick(product: Product)
        fun onProductClick(name: String)
    }
}
