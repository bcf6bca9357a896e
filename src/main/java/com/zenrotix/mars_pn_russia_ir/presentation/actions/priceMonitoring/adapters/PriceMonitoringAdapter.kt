/*
 * Shows one row per product for price monitoring, each with a name, an image, an editable price
 * field and a confirm button. setItems replaces the list and the night-mode and visit-finished
 * flags, then redraws every row. onBindViewHolder fills a row through the holder's bind and
 * attaches click handlers that write a confirmed price back into the Product and pass it to the
 * listener's lockPrice. A non-empty virtualStockReason marks a confirmed price, and reason holds
 * the price text.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.priceMonitoring.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.databinding.PriceMonitoringItemBinding

class PriceMonitoringAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PriceMonitoringAdapter.PriceMonitoringViewHolder>() {
    /**
     * Holds references to the same Product objects the caller passed, so edits made on confirm
     * also show up in the caller's objects.
     */
    private val items = ArrayList<Product>()
    /**
     * Both flags apply to every row and are read again on each bind, so changing them needs
     * setItems.
     */
    private var nightMode = false
    private var visitIsFinish = false

    /**
     * Values written to virtualStockReason on confirm: "auto" when the entered price equals the
     * stored one, "manual" when it differs.
     */
    companion object {
        const val PRICE_TYPE_AUTO = "auto"
        const val PRICE_TYPE_MERCH = "manual"
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The whole list is redrawn because the two flags can change how every row looks, not just the
     * rows that changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(
        actions: ArrayList<Product>,
        isNightMode: Boolean,
        isVisitIsFinish: Boolean
    ) {
        nightMode = isNightMode
        visitIsFinish = isVisitIsFinish
        items.clear()
        items.addAll(actions)
        Log.d("PriceAdapter", "items " + items)
        Log.d("PriceAdapter", "actions " + actions)
        notifyDataSetChanged()
    }

    /**
     * Listeners are set again on every bind so their closures capture the product now at this
     * position; a recycled holder would otherwise act on a product from an earlier row.
     */
    override fun onBindViewHolder(holder: PriceMonitoringViewHolder, position: Int) {
        val categoryNote = items[position]
        holder.bind(categoryNote, nightMode, visitIsFinish)

        // Tapping the price view unlocks it again and moves focus there, even after a confirm.
        holder.binding.priceText.setOnClickListener {
            holder.binding.priceText.isEnabled = true
            holder.binding.priceText.requestFocus()
        }
        holder.binding.priceMonitoringConfirm.setOnClickListener {
            val edit = holder.binding.priceEditText.text.toString()
            // The stored price comes from reason; an empty or null reason counts as 0.
            val oldPrice = if (categoryNote.reason.isNullOrEmpty()) {
                0
            } else {
                categoryNote.reason!!.toFloat()
            }
            // Empty input does nothing, and text that does not parse as a float leaves the row
            // unchanged.
            if (edit.isNotEmpty()) {
                val newPrice = edit.toFloatOrNull() ?: return@setOnClickListener
                // Example: reason "12.5" with input "13" gives "manual" and sets countProducts to
                // "true", while input "12.5" gives "auto".
                if (oldPrice != newPrice) {
                    categoryNote.virtualStockReason = PRICE_TYPE_MERCH
                    categoryNote.countProducts = "true"
                } else {
                    categoryNote.virtualStockReason = PRICE_TYPE_AUTO
                }
                // Stores the typed text as entered, not the parsed float, so the field shows the
                // same text after rebinding.
                categoryNote.reason = edit
                // Locks the row and shows the done icon before handing the updated product to the
                // listener.
                holder.binding.priceText.isEnabled = false
                holder.binding.priceMonitoringConfirm.setImageResource(R.drawable.price_monitoring_item_done)
                listener.lockPrice(categoryNote)
            }
        }
        holder.binding.priceMonitoringProductName.setOnClickListener {
            listener.onProductClick(categoryNote.displayName)
        }
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceMonitoringViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val binding =
            PriceMonitoringItemBinding.inflate(layoutInflater, parent, false)
        return PriceMonitoringViewHolder(binding)
    }

    class PriceMonitoringViewHolder(val binding: PriceMonitoringItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        private val priceMonitoringName = binding.priceMonitoringProductName
        private val priceMonitoringPriceText = binding.priceEditText
        private val priceMonitoringPreview = binding.priceMonitoringProductPreview
        private val priceMonitoringPrice = binding.priceText
        private val priceMonitoringConfirm = binding.priceMonitoringConfirm
        /**
         * Keeps the watcher added by the last bind so the next bind can remove it; otherwise a
         * recycled row would build up one watcher per bind.
         */
        private var priceWatcher: TextWatcher? = null

        fun bind(categoryNote: Product, nightMode: Boolean, visitIsFinish: Boolean) {
            priceMonitoringName.text = categoryNote.displayName
            priceWatcher?.let { priceMonitoringPriceText.removeTextChangedListener(it) }
            priceMonitoringPriceText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(edit: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    // Example: "." alone shows an error and disables confirm, and an 11-character
                    // entry such as "12345678901" does the same; any other text clears the error
                    // and enables confirm.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        if (s!!.contains(".") && s.length == 1) {
                            priceMonitoringPrice.error = "Поле цены не может состоять из одной точки!"
                            priceMonitoringConfirm.isEnabled = false
                        } else if (s.length > 10) {
                            priceMonitoringPrice.error = "Введенная цена превышает допустимую стоимость!"
                            priceMonitoringConfirm.isEnabled = false
                        } else {
                            priceMonitoringPrice.error = null
                            priceMonitoringConfirm.isEnabled = true
                        }
                    }
                }.also { priceWatcher = it }
            )
            priceMonitoringPriceText.imeOptions = EditorInfo.IME_ACTION_NEXT
            // Allows digits, a sign and a decimal point.
            priceMonitoringPriceText.keyListener = DigitsKeyListener.getInstance(true, true)
            // A finished visit hides confirm and disables the price view, so no row can be
            // confirmed.
            if (visitIsFinish) {
                priceMonitoringPrice.isEnabled = false
                priceMonitoringConfirm.visibility = View.GONE
            } else {
                priceMonitoringConfirm.visibility = View.VISIBLE
            }
            if (nightMode) {
                priceMonitoringName.setTextColor(Color.WHITE)
            } else {
                priceMonitoringName.setTextColor(Color.BLACK)
            }

            // A non-empty virtualStockReason means the price was already confirmed, so the row
            // shows locked with the done icon; otherwise it stays editable unless the visit is
            // finished.
            when (categoryNote.virtualStockReason.isNullOrEmpty()) {
                false -> {
                    priceMonitoringConfirm.setImageResource(R.drawable.price_monitoring_item_done)
                    priceMonitoringPrice.isEnabled = false
                    // The watcher is added before setText, so the loaded text runs through the
                    // same validation.
                    priceMonitoringPriceText.setText(categoryNote.reason)
                }

                true -> {
                    priceMonitoringConfirm.setImageResource(R.drawable.price_monitoring_item_default)
                    priceMonitoringPrice.isEnabled = !visitIsFinish
                    priceMonitoringPriceText.setText(categoryNote.reason)
                }
            }

            // Only API 26 and above get the placeholder and error drawables; older versions just
            // load the image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Glide.with(priceMonitoringPreview.context)
                    .load(categoryNote.imageUrl)
                    .placeholder(R.drawable.ic_image_24dp)
                    .error(R.drawable.ic_round_error_outline_24)
                    .fitCenter()
                    .into(priceMonitoringPreview)
            } else {
                Glide.with(priceMonitoringPreview.context)
                    .load(categoryNote.imageUrl)
                    .fitCenter()
                    .into(priceMonitoringPreview)
            }
        }
    }

    /**
     * lockPrice gets the product already updated with the new price and its type.
     */
    interface OnItemClickListener {
        fun onProductClick(name: String)
        fun lockPrice(product: Product)
    }
}
