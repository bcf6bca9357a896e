/*
 * Shows visits as cards, each with its start time, code and, for state 2, an OSA percentage. The
 * adapter owns one item list and one night-mode flag: setItems replaces both and redraws every
 * row, while addItems appends and announces only the new range. Binding hands each visit and the
 * flag to the holder and wires the card tap to the listener.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitListMT

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.VisitItemBinding

import java.text.SimpleDateFormat
import java.util.TimeZone

class VisitListMTAdapter(
    private val listener: OnVisitMTClickListener,
) : RecyclerView.Adapter<VisitListMTAdapter.VisitMTViewHolder>() {

    /**
     * The empty default body lets an implementer skip overriding the callback.
     */
    interface OnVisitMTClickListener {
        fun onVisitClick(visitItem: Visit) {}
    }

    /**
     * Read at bind time, so rows bound before a later change keep their old colors until they are
     * rebound.
     */
    private var nightMode = false
    private val items: ArrayList<Visit> = ArrayList()

    override fun onBindViewHolder(holder: VisitMTViewHolder, position: Int) {
        val visit: Visit = items[position]
        holder.bind(visit, nightMode)
        // Set again on every bind so that a recycled holder reports the visit now at this
        // position, not the one it showed before.
        holder.binding.cardVisitItem.setOnClickListener {
            listener.onVisitClick(visit)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitMTViewHolder {
        val binding = VisitItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return VisitMTViewHolder(binding)
    }


    override fun getItemCount(): Int {
      return items.size
    }

    /**
     * Appends after the current end: with 5 items and 3 new visits, rows 5 to 7 are announced as
     * inserted, and rows already shown are not rebound even if nightMode changed.
     */
    fun addItems(visits: List<Visit>, nightMode: Boolean) {
        val size = this.items.size
        this.nightMode = nightMode
        this.items.addAll(visits)
        notifyItemRangeInserted(size, visits.size)
    }

    /**
     * Clears the list and asks for a full rebind, so a new nightMode reaches every visible row.
     */
    fun setItems(visits: List<Visit>, nightMode: Boolean) {
        this.items.clear()
        this.nightMode = nightMode
        this.items.addAll(visits)
        notifyDataSetChanged()
    }

    class VisitMTViewHolder(
        val binding: VisitItemBinding
    ) :
        RecyclerView.ViewHolder(
            binding
                .root
        ) {


        private val dateVisit = binding.dateVisit
        private val osaVisit = binding.osaVisit
        private val codeVisit = binding.codeVisit
        private val visitItem = binding.cardVisitItem
        private val visitLinear = binding.linearProgressWorkmanagers
        private val textStateVisit = binding.stateTextVisit
        private val refreshVisitButton = binding.refreshOfflineVisit

        /**
         * Formats epoch milliseconds as day.month.year hours:minutes on a 24-hour clock in the
         * device's default time zone, with a new formatter on each call.
         */
        @SuppressLint("SimpleDateFormat")
        private fun convertMillisecondDate(startDateInMilliseconds: Long): String {
            val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm")
            sdf.timeZone = TimeZone.getDefault()
            return sdf.format(startDateInMilliseconds)

        }

        @SuppressLint("ResourceAsColor", "SetTextI18n")
        fun bind(visit: Visit, nightMode: Boolean) {
            // Установка данных визита

            val startDate = visit.startDateInMilliseconds
            // startDateInMilliseconds must be non-null, or the !! throws a NullPointerException
            // during binding.
            val convertedTime = convertMillisecondDate(startDate!!)
            dateVisit.text = convertedTime
            codeVisit.text = " код " + visit.vcode

            if (visit.state == 2) {
                // osaAfter is multiplied by 100 and shown with one decimal, so 0.873 gives OSA
                // 87.3%. String.format uses the default locale, so the separator may be a comma. A
                // null osaAfter throws.
                osaVisit.text = "OSA ${String.format("%.1f", visit.osaAfter!! * 100)}%"
                refreshVisitButton.visibility = View.GONE
                if (!nightMode) {
                    osaVisit.setTextColor(Color.BLACK)
                    visitItem.setBackgroundColor(Color.WHITE)
                } else {
                    osaVisit.setTextColor(Color.WHITE)
                    visitItem.setBackgroundColor( Color.parseColor("#262626"))
                }

                visitLinear.visibility = View.GONE
                textStateVisit.visibility = View.GONE
                visitItem.isEnabled = true
                val layoutParams = dateVisit.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.l = 0
                dateVisit.requestLayout()
            }


            }
    }
}
