/*
 * Shows one card per visit in a RecyclerView. setItems replaces the list and addItems appends a
 * page. Both also store a night-mode flag that later binds use for the OSA text colour.
 * onCreateViewHolder records the parent context in a lateinit field that onBindViewHolder passes
 * to bind, so binding relies on a holder having been created first. Each card forwards taps with
 * its Visit to the OnVisitClickListener. bind chooses between a red not-completed label and the
 * OSA result lines.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.parseDateToDateViewWithHours
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.VisitItemBinding

class VisitsListAdapter(
    private val listener: OnVisitClickListener
) : RecyclerView.Adapter<VisitsListAdapter.VisitViewHolder>() {
    /**
     * Only addItems and setItems change this list, and each follows the change with the matching
     * notify call.
     */
    private val items = ArrayList<Visit>()
    private var nightMode: Boolean = false

    /**
     * Notifies only the appended range, starting at the old size, so existing rows are not rebound
     * and keep the colour of the nightMode they were bound with.
     */
    fun addItems(visits: List<Visit>, nightModeNew: Boolean) {
        val startIndex = this.items.size
        nightMode = nightModeNew
        this.items.addAll(visits)
        notifyItemRangeInserted(startIndex, visits.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(visits: List<Visit>, nightModeNew: Boolean) {
        this.items.clear()
        nightMode = nightModeNew
        this.items.addAll(visits)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VisitViewHolder, position: Int) {
        items[position].also { visit ->
            holder.bind(visit, nightMode, context)
            // The listener is set again on every bind, so a recycled holder reports the visit it
            // now shows.
            holder.binding.cardVisitItem.setOnClickListener {
                listener.onVisitClick(visit)
            }
        }
    }

    /**
     * Set in onCreateViewHolder, and reading it before any holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitViewHolder {
        val binding = VisitItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).also {
            context = parent.context
        }
        return VisitViewHolder(binding)
    }

    class VisitViewHolder(val binding: VisitItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(visit: Visit, nightMode: Boolean, context: Context) {
            // startDateInMilliseconds is asserted non-null, so a null value throws
            // NullPointerException here.
            val date = parseDateToDateViewWithHours(parseMStoUTC(visit.startDateInMilliseconds!!))
            val areAllSceneCompleted = checkAllScenesCompletedOrOffline(visit)
            with(binding) {
                visitDate.text = date
                visitCode.text = "Код ${visit.vcode}"
                // Ended visits with no offline scene show OSA results. Every other visit gets the
                // red not-completed label and has both OSA lines hidden.
                if (areAllSceneCompleted) {
                    visitInformation.hide()
                    setOsaData(binding, visit, nightMode)
                } else {
                    visitInformation.show()
                    visitInformation.text = context.getString(R.string.visit_status_not_completed)
                    visitInformation.setTextColor(Color.RED)
                    visitInformation.background = ResourcesCompat.getDrawable(
                        context.resources, R.drawable.bg_rounded_red, context.theme
                    )
                    resultOsaMW.hide()
                    resultOsaPN.hide()
                    // The card stays enabled in both branches, so taps reach the listener for
                    // unfinished visits too.
                    cardVisitItem.isEnabled = true
                }
            }
        }

        // A visit counts as completed only when it has ended and none of its scenes is offline
        private fun checkAllScenesCompletedOrOffline(visit: Visit): Boolean {
            // A null scene list, null scenes or a null isOfflineScene all count as no offline
            // scene.
            val isSceneOffline = visit.scenesList?.scenes?.any { it.isOfflineScene == true } ?: false
            return when {
                // STATE_END_VISIT is the only state value treated as ended.
                isSceneOffline == false && visit.state == STATE_END_VISIT -> {
                    true
                }
                isSceneOffline == true && visit.state == STATE_END_VISIT -> {
                    false
                }
                isSceneOffline == false && visit.state != STATE_END_VISIT -> {
                    false
                }
                else -> false
            }
        }

        private fun setOsaData(
            binding: VisitItemBinding,
            visit: Visit,
            nightMode: Boolean
        ) {
            with(binding) {
                cardVisitItem.isEnabled = true
                // The text colour follows the nightMode value passed to bind, not the current
                // theme.
                val colorFont = if (nightMode) {
                    Color.WHITE
                } else {
                    Color.BLACK
                }
                resultOsaMW.setTextColor(colorFont)
                resultOsaPN.setTextColor(colorFont)
                // Without vcode neither OSA line shows, whatever the OSA values are.
                if (visit.vcode == null) {
                    resultOsaPN.hide()
                    resultOsaMW.hide()
                } else when {
                    // Both lines show only when osaAfter is nonzero. Example: osaAfter 0.8534f
                    // gives "OSA (PN) 85.3%". format uses the default locale, so the decimal
                    // separator may be a comma.
                    visit.osaAfter != null && visit.osaMwcAfter != null && visit.osaAfter != 0f -> {
                        resultOsaPN.show()
                        resultOsaMW.show()
                        resultOsaPN.text = "OSA (PN) ${"%.1f".format(visit.osaAfter!! * 100)}%"
                        resultOsaMW.text =
                            "OSA (MW) ${"%.1f".format(visit.osaMwcAfter!! * 100)}%"
                    }
                    // Reached when osaAfter is null or 0f while osaMwcAfter is set, so only the MW
                    // line shows.
                    visit.osaMwcAfter != null -> {
                        resultOsaMW.show()
                        resultOsaMW.text =
                            "OSA (MW) ${"%.1f".format(visit.osaMwcAfter!! * 100)}%"
                        resultOsaPN.hide()
                    }
                    // osaMwcAfter is already known to be null here, so this branch covers osaAfter
                    // alone.
                    visit.osaAfter != null && visit.osaMwcAfter == null -> {
                        resultOsaMW.hide()
                        resultOsaPN.show()
                        resultOsaPN.text = "OSA (PN) ${"%.1f".format(visit.osaAfter!! * 100)}%"
                    }
                    else -> {
                        resultOsaPN.hide()
                        resultOsaMW.hide()
                    }
                }
            }
        }

        companion object {
            /**
             * Value of Visit.state that marks an ended visit.
             */
            const val STATE_END_VISIT = 2
        }
    }

    interface OnVisitClickListener {
        /**
         * The default body does nothing, so implementers override only what they need.
         */
        fun onVisitClick(visitItem: Visit) {}
    }
}
