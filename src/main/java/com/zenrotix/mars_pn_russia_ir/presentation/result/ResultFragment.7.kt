/*
 * Fills the result screen's action cards from a result event that the view model publishes.
 * `setObservers` subscribes to `eventGetResultReceived` for the view's lifecycle. On each
 * non-empty emission it resets the "exist" flags, then walks the action list and, by action name,
 * writes titles, descriptions, icons and before/after percentages into the bound card views. An
 * action whose `state` equals the fragment's `state` fills the card's description, is stored in a
 * field and sets its flag. The before and after percentage slots are picked by the action's own
 * state code. The `dmp_list` action inflates extra cards into the result container, and the
 * `delta` action starts a coroutine over a snapshot of its filtered items; the next matching
 * emission removes or cancels both before building new ones.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import callbacks.ResultScreenCallbacks
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.common.util.to2DigitAfterComma
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentResultBinding
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.computeMars2024Rate
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.DmpTypeByName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt-injected result fragment that implements ResultScreenCallbacks. All of its screen state
 * lives in the mutable fields below, which the result observer overwrites on each emission. The
 * Action fields keep the last matching-state action met for each card kind.
 */
@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>(), ResultScreenCallbacks {

    /**
     * Set from a `dedicated_section` entry whose state matches `state`, together with
     * actionDedicatedSectionExist.
     */
    private var dedicatedSectionAction: Action? = null

    /**
     * Set from an `osa` entry with matching state, together with actionOsaExist.
     */
    private var osaAction: Action? = null
    /**
     * Set from an `osa_tsp` entry with matching state. That entry's osaObject is also handed to
     * the view model.
     */
    private var osaTspAction: Action? = null
    /**
     * Set from an `osa_mwc` entry with matching state, together with actionOSAMWCExist.
     */
    private var osaMWCAction: Action? = null
    /**
     * Copies of the `delta` action's items that have non-empty remains. The list is cleared and
     * refilled only when a matching delta entry brings a non-null, non-empty item list. Its size
     * is shown in the delta card's subtitle.
     */
    private var isaOsaAction = arrayListOf<ActionObject>()
    /**
     * Coroutine currently running icon work for the delta card. It is cancelled before each new
     * matching delta entry is handled, so an earlier run is stopped before a replacement is
     * launched.
     */
    private var isaOsaIconJob: Job? = null
    private var goldenShelfAction: Action? = null
    /**
     * Assortment type of the latest non-empty result. It is shown as the annotation on the osa_tsp
     * card and used in the osa and osa_mwc titles, where the value "MR" selects a separate title
     * string.
     */
    private var assortType: String? = null
    /**
     * Cards inflated for `dmp_list`. They are kept so the next matching `dmp_list` entry can
     * remove them from the container before inserting new ones; otherwise cards from earlier
     * results would pile up.
     */
    private val dmpCards: MutableList<View> = arrayListOf()
    /**
     * Each "...Exist" flag records whether the current result held that action kind with a
     * matching state. All flags are reset to false at the start of every non-empty emission and
     * set true as their action is met.
     */
    private var actionHingesSuperPremiumExist = false
    private var actionMars2024Exist = false
    private var actionAdjoinedSectionExist = false
    /**
     * Set from an `adjoined_section` entry with matching state, together with
     * actionAdjoinedSectionExist.
     */
    private var actionAdjoinedSection: Action? = null
    private var actionDMPExist = false
    private var actionDedicatedSectionExist = false
    private var actionGoldenExist = false
    private var actionHinges2024Exist = false
    private var actionIsaOsaExist = false
    private var actionOSAMWCExist = false
    private var actionOSATSPExist = false
    private var actionOsaExist = false
    private var actionPlanogramExist = false
    private var actionPriceMonitoringExist = false
    private var actionTSPProductAvailabilityExist = false
    private var actionTopTwelveExist = false
    /**
     * Set from a `dmp` entry with matching state, before the card is filled from the view model's
     * card data.
     */
    private var dmpAction: Action? = null
    /**
     * Holds the `top12` entry with matching state, whose data is shown on the facing card.
     */
    private var facingAction: Action? = null
    /**
     * Set from a `hangings_24` entry with matching state. hingesSuperPremiumAction below plays the
     * same role for `super_premium_hangings`.
     */
    private var hinges2024Action: Action? = null
    private var hingesSuperPremiumAction: Action? = null
    private var planogramAction: Action? = null
    private var priceMonitoringAction: Action? = null
    /**
     * Holds the `mars_24` entry with matching state, whose unified rate drives the representation
     * card.
     */
    private var representation2024Action: Action? = null
    /**
     * Replaced wholesale from the `average_width` entry with matching state: cleared, then
     * refilled only if the entry's list is non-null. No card text is written for it here.
     */
    private val averageWidth: ArrayList<AverageWidth> = arrayListOf()
    /**
     * Price entries from the matching `price_monitoring` action, de-duplicated by ean. Their count
     * is shown on the card.
     */
    private val priceMonitoringCTAPrice: ArrayList<CTAPrice> = arrayListOf()
    /**
     * Filled like averageWidth, but from the `average_width_dry` entry.
     */
    private val averageWidthDry: ArrayList<AverageWidthDry> = arrayListOf()


    /**
     * Observes the view model's result event with viewLifecycleOwner, so updates stop when the
     * fragment's view is destroyed. Each emission is handled in one pass over its actions, and the
     * pass writes straight into `binding`. Cards whose action is absent keep whatever text an
     * earlier emission or the layout gave them.
     */
    override fun setObservers() {
        resultViewModel.eventGetResultReceived.observe(viewLifecycleOwner) {
            // A null or empty action list skips everything: assortType, the flags and every card
            // stay as they were.
            if (!it.actions.isNullOrEmpty()) {

                // Only assortType and the flags are reset here. The stored Action references and
                // lists keep what an earlier result put there until a matching entry replaces
                // them.
                assortType = it.assortType
                actionTopTwelveExist = false
                actionIsaOsaExist = false
                actionHinges2024Exist = false
                actionMars2024Exist = false
                actionPlanogramExist = false
                actionDedicatedSectionExist = false
                actionDMPExist = false
                actionPriceMonitoringExist = false
                actionOSATSPExist = false
                actionGoldenExist = false
                actionTSPProductAvailabilityExist = false
                actionOsaExist = false
                actionAdjoinedSectionExist = false
                actionHingesSuperPremiumExist = false
                actionOSAMWCExist = false

                // Each entry is dispatched by name, and names not listed below are ignored. One
                // name can appear more than once with different state codes. Each entry is handled
                // on its own, so one entry can fill the description while another fills a progress
                // slot.
                it.actions.forEach { action ->
                    when (action.name) {
                        "top12" -> {
                            // The title is written for any top12 entry, whatever its state.
                            binding.cardFacing.title.text = getString(R.string.top_twelve_title)
                            // Only the entry whose state equals the fragment's `state` sets the
                            // flag, the stored action and the description. The done icon is set
                            // only at exactly 100f; below that the icon is left as it was.
                            if (action.state == state) {
                                actionTopTwelveExist = true
                                facingAction = action
                                if (action.rate == 100f) {
                                    binding.cardFacing.imageAlert.setImageResource(R.drawable.done)
                                }
                                // toInt truncates, so fact 7.9 and target 12.0 give a sentence
                                // ending in "7 из 12 SKU."
                                binding.cardFacing.titleDescription.text = buildString {
                                    append("Выполнены цели по ").append(" ")
                                    append(action.fact.toInt())
                                    append(" из ")
                                    append(action.target.toInt())
                                    append(" SKU.")
                                }

                            }
                            // The progress slot is chosen by the entry's own state code,
                            // independent of `state`: 0 writes the before value, 1 writes the
                            // after value, and any other code writes nothing. The Float rate is
                            // appended as is, so 85.5f shows "85.5%" and 100f shows "100.0%".
                            when (action.state) {
                                0 -> {
                                    binding.cardFacing.progressBefore.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }

                                1 -> {
                                    binding.cardFacing.progressAfter.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }
                            }
                        }

                        "average_width" -> {
                            // Only the matching-state entry replaces the list. Entries with other
                            // states are skipped, so an earlier list survives them.
                            if (action.state == state) {
                                averageWidth.clear()
                                action.averageWidth?.let { averageWidth.addAll(it) }
                            }
                        }

                        "average_width_dry" -> {
                            // Same replace rule as average_width, applied to the dry list.
                            if (action.state == state) {
                                averageWidthDry.clear()
                                action.averageWidthDry?.let { averageWidthDry.addAll(it) }
                            }
                        }

                        "planogram" -> {
                            // The planogram title is set for every planogram entry.
                            binding.cardPlanogram.title.text =
                                getString(R.string.planogram_name_title)
                            if (action.state == state) {
                                actionPlanogramExist = true
                                // Success needs exactly 100f. Any other rate, 99.9 included, shows
                                // the failure string and leaves the icon unchanged.
                                if (action.rate == 100f) {
                                    binding.cardPlanogram.imageAlert.setImageResource(R.drawable.done)
                                    binding.cardPlanogram.titleDescription.text =
                                        getString(R.string.result_card_success_state)
                                } else {
                                    binding.cardPlanogram.titleDescription.text =
                                        getString(R.string.result_card_failure_state)
                                }
                                planogramAction = action
                            }
                            // State code 0 writes the before slot and 1 writes the after slot,
                            // with a percent sign, as on the facing card.
                            when (action.state) {
                                0 -> {
                                    binding.cardPlanogram.progressBefore.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }

                                1 -> {
                                    binding.cardPlanogram.progressAfter.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }
                            }
                        }

                        "mars_24" -> {
                            binding.cardRepresentation.title.text =
                                getString(R.string.result_representation_name_title)
                            // The unified rate is computed once from sptLinear, linearAverageWidth
                            // and rate. It replaces the raw rate both in the success test and in
                            // both progress slots.
                            val unifiedRate = computeMars2024Rate(
                                action.sptLinear,
                                action.linearAverageWidth,
                                action.rate
                            )

                            if (action.state == state) {
                                // The test is >= 100f rather than the exact equality other cards
                                // use, so a unified rate above 100 also counts as done.
                                if (unifiedRate >= 100f) {
                                    binding.cardRepresentation.imageAlert.setImageResource(R.drawable.done)
                                    binding.cardRepresentation.titleDescription.text =
                                        getString(R.string.result_card_success_state)
                                } else {
                                    // This card sets the warning icon explicitly on failure, so a
                                    // done icon from an earlier emission does not linger.
                                    binding.cardRepresentation.imageAlert.setImageResource(R.drawable.warningrounded)
                                    // `linear` is compared with true, so a null value takes the
                                    // else branch. Linear actions show whole numbers; others show
                                    // two decimals through to2DigitAfterComma.
                                    binding.cardRepresentation.titleDescription.text =
                                        if (action.linear == true) {
                                            getString(
                                                R.string.representation_subtitle_sm,
                                                action.fact.toInt().toString(),
                                                action.target.toInt().toString(),
                                            )
                                        } else {
                                            getString(
                                                R.string.representation_subtitle_m,
                                                to2DigitAfterComma(action.fact),
                                                to2DigitAfterComma(action.target),
                                            )
                                        }
                                }
                                // The flag and stored action are set only for the matching state,
                                // after the card text is written.
                                actionMars2024Exist = true
                                representation2024Action = action
                            }

                            // Progress uses unifiedRate, not action.rate: codes 0 and 1 select the
                            // before and after slots.
                            when (action.state) {
                                0 -> {
                                    binding.cardRepresentation.progressBefore.text =
                                        buildString {
                                            append(unifiedRate)
                                            append("%")
                                        }
                                }

                                1 -> {
                                    binding.cardRepresentation.progressAfter.text =
                                        buildString {
                                            append(unifiedRate)
                                            append("%")
                                        }
                                }
                            }
                        }

                        // Action TSP product availability
                        "osa_tsp" -> {
                            // osa_tsp uses state codes 3 and 4 for progress and writes the rate
                            // without a percent sign.
                            binding.cardOsaTSP.title.text = getString(R.string.osa_tsp_title)
                            if (action.state == state) {
                                // At exactly 100f the alert icon is hidden. Otherwise the
                                // description counts the missing goods.
                                if (action.rate == 100f) {
                                    binding.cardOsaTSP.titleDescription.text =
                                        getString(R.string.result_fragment_found_all_goods)
                                    binding.cardOsaTSP.imageAlert.visibility = View.GONE
                                } else {
                                    // Missing count is target minus fact after truncating both.
                                    // For example, target 12.0 and fact 9.7 give 12 - 9 = 3, so
                                    // the text reads "Не найдено 3 товаров из 12!".
                                    binding.cardOsaTSP.titleDescription.text = buildString {
                                        append("Не найдено")
                                        append(" ")
                                        append(action.target.toInt() - action.fact.toInt())
                                        append(" товаров из ")
                                        append(action.target.toInt())
                                        append("!")
                                    }
                                }

                                // A null assortType leaves the annotation empty, because TextView
                                // treats null text as empty.
                                binding.cardOsaTSP.titleAnnotation.text =
                                    assortType
                                // The osaObject is stamped with the fragment's state before it is
                                // handed to processingOSATSP, so the view model receives it
                                // already carrying that state.
                                action.osaObject?.let {
                                    it.state = state
                                }
                                osaTspAction = action
                                actionOSATSPExist = true
                                action.osaObject?.let {
                                    resultViewModel.processingOSATSP(it)
                                }
                                Log.d("ResultFragment", "osaTsp ${action.osaObject}")
                            }

                            // Codes 3 and 4 fill the before and after slots. Codes 0 and 1 used by
                            // other cards write nothing here.
                            when (action.state) {
                                3 -> {
                                    binding.cardOsaTSP.progressBefore.text =
                                        buildString { append(action.rate) }
                                }

                                4 -> {
                                    binding.cardOsaTSP.progressAfter.text =
                                        buildString { append(action.rate) }
                                }
                            }
                        }

                        "osa_mwc" -> {
                            // For osa_mwc the title, description and annotation are all written
                            // only for the matching state. Progress uses codes 5 and 6.
                            if (action.state == state) {
                                osaMWCAction = action
                                actionOSAMWCExist = true
                                if (action.rate == 100f) {
                                    binding.cardOsaMWC.titleDescription.text =
                                        this.getString(R.string.result_fragment_found_all_goods)
                                    binding.cardOsaMWC.imageAlert.visibility = View.GONE
                                } else {
                                    // Below 100f the description is formatted from fact and target
                                    // truncated to whole numbers.
                                    binding.cardOsaMWC.titleDescription.text =
                                        this.getString(
                                            R.string.result_osa_found_products_target_action,
                                            action.fact.toInt().toString(),
                                            action.target.toInt().toString(),
                                        )
                                }
                                // The annotation shows only when notTarget is non-null and
                                // non-empty. Both other cases hide it, so an annotation from an
                                // earlier result does not stay visible.
                                val msg = action.osaMWCObject?.notTarget
                                if (msg != null) {
                                    if (msg.isNotEmpty()) {
                                        binding.cardOsaMWC.titleAnnotation.apply {
                                            text = getString(R.string.mwc_c2a_annotation)
                                            show()
                                        }
                                    } else {
                                        binding.cardOsaMWC.titleAnnotation.hide()
                                    }
                                } else {
                                    binding.cardOsaMWC.titleAnnotation.hide()
                                }
                                // The assortment "MR" gets its own title string. Every other
                                // value, null included, is passed into the shared OSA title
                                // format.
                                if (assortType == "MR") {
                                    binding.cardOsaMWC.title.text =
                                        getString(R.string.mwc_c2a_title_MR)
                                } else {
                                    binding.cardOsaMWC.title.text = getString(
                                        R.string.result_osa_action_title,
                                        assortType,
                                    )
                                }
                            }

                            // Codes 5 and 6 select the before and after slots, with a percent
                            // sign.
                            when (action.state) {
                                5 -> {
                                    binding.cardOsaMWC.progressBefore.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }

                                6 -> {
                                    binding.cardOsaMWC.progressAfter.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }
                            }
                        }

                        "dedicated_section" -> {
                            binding.cardDedicatedSection.title.text =
                                getString(R.string.dedicated_section_name_title)
                            // The description always shows fact and target as whole numbers, even
                            // at 100f. Only the icon changes on success.
                            if (action.state == state) {
                                if (action.rate == 100f) {
                                    binding.cardDedicatedSection.imageAlert.setImageResource(R.drawable.done)
                                }
                                binding.cardDedicatedSection.titleDescription.text =
                                    getString(
                                        R.string.dedicated_section_name_annotation,
                                        action.fact.toInt().toString(),
                                        action.target.toInt().toString(),
                                    )
                                actionDedicatedSectionExist = true
                                dedicatedSectionAction = action
                            }
                            // Codes 0 and 1 pick the before and after slot, as on the other
                            // percentage cards.
                            when (action.state) {
                                0 -> {
                                    binding.cardDedicatedSection.progressBefore.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }

                                1 -> {
                                    binding.cardDedicatedSection.progressAfter.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }
                            }
                        }

                        "osa" -> {
                            // The title is formatted with the current assortType for every osa
                            // entry, before the state check.
                            binding.cardOsa.title.text =
                                getString(R.string.result_osa_action_title, assortType)
                            if (action.state == state) {
                                // At exactly 100f the text is fixed and the icon is done. Below
                                // that the icon turns to a warning and the text counts missing
                                // goods, truncating both numbers as on the osa_tsp card.
                                if (action.rate == 100f) {
                                    binding.cardOsa.titleDescription.text = "Найдены все товары."
                                    binding.cardOsa.imageAlert.setImageResource(R.drawable.done)
                                } else {
                                    binding.cardOsa.imageAlert.setImageResource(R.drawable.warningrounded)
                                    binding.cardOsa.titleDescription.text = buildString {
                                        append("Не найдено")
                                        append(" ")
                                        append(action.target.toInt() - action.fact.toInt())
                                        append(" товаров из ")
                                        append(action.target.toInt())
                                        append("!")
                                    }

                                }
                                osaAction = action
                                actionOsaExist = true
                            }
                            // Codes 0 and 1 write the rate with a percent sign.
                            when (action.state) {
                                0 -> {
                                    binding.cardOsa.progressBefore.text =
                                        buildString { append(action.rate).append("%") }
                                }

                                1 -> {
                                    binding.cardOsa.progressAfter.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }
                            }
                        }

                        "dmp" -> {
                            // The whole dmp card, progress included, is touched only for the
                            // matching-state entry. Title, description, icon and percent come from
                            // getActionCardForDMP.
                            if (action.state == state) {
                                dmpAction = action
                                actionDMPExist = true
                                val pair = resultViewModel.getActionCardForDMP(action)
                                binding.cardDMPSection.apply {
                                    imageAlert.setImageResource(if (pair.isSuccessComplete) R.drawable.done else R.drawable.warningrounded)
                                    title.text = pair.actionName
                                    titleDescription.text = pair.description
                                }
                                // This check sits inside the state test, so a progress slot is
                                // written only when `state` itself is 0 or 1, and only the slot
                                // for that code is filled.
                                when (action.state) {
                                    0 -> {
                                        binding.cardDMPSection.progressBefore.text = pair.percentRate
                                            .let { "${it}%" }
                                    }

                                    1 -> {
                                        binding.cardDMPSection.progressAfter.text = pair.percentRate
                                            .let { "${it}%" }
                                    }
                                }
                            }

                        }

                        //adjoined_section
                        "adjoined_section" -> {
                            // The adjoined-section title is set for every entry. Below 100f the
                            // subtitle shows truncated fact and target.
                            binding.cardAdjoinedSection.title.text =
                                getString(R.string.adjoined_section_title)
                            if (action.state == state) {
                                if (action.rate == 100f) {
                                    binding.cardAdjoinedSection.imageAlert.setImageResource(R.drawable.done)
                                    binding.cardAdjoinedSection.titleDescription.text =
                                        "Цели выполнены"
                                } else {
                                    binding.cardAdjoinedSection.titleDescription.text =
                                        getString(
                                            R.string.adjoined_section_subtitle,
                                            action.fact.toInt().toString(),
                                            action.target.toInt().toString(),
                                        )
                                }
                                actionAdjoinedSectionExist = true
                                actionAdjoinedSection = action
                            }
                            // Codes 0 and 1 pick the before and after slot, with a percent sign.
                            when (action.state) {
                                0 -> {
                                    binding.cardAdjoinedSection.progressBefore.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }

                                1 -> {
                                    binding.cardAdjoinedSection.progressAfter.text =
                                        buildString {
                                            append(action.rate)
                                            append("%")
                                        }
                                }
                            }
                        }

                        "dmp_list" -> {
                            // Only the matching-state dmp_list entry rebuilds the cards. First
                            // every previously inserted DMP card is removed and forgotten, so
                            // repeated results replace the cards instead of adding to them.
                            if (action.state == state) {
                                dmpCards.forEach { view ->
                                    binding.resultReceived.removeView(view)
                                }
                                dmpCards.clear()
                                // Все карточки после Кейфейсов
                                var insertPosition = binding.resultReceived.indexOfChild(
                                    binding.cardOsa.root
                                ) + 1 // Вставляем на позицию После Кейфейс
                                if (insertPosition == 0) { // Кейфейс не найден в контейнере
                                    insertPosition = binding.resultReceived.indexOfChild(
                                        binding.cardCheckVerifyCountProductResult
                                    ) + 1
                                }
                                // A null element list inserts nothing, leaving the container
                                // without DMP cards after the removal above. Each card is inflated
                                // with attachToRoot false so it can be added at a chosen index.
                                action.dmpListActionElement?.forEach { actionDMP ->
                                    val view =
                                        LayoutInflater.from(requireContext()).inflate(
                                            R.layout.merge_action_card,
                                            binding.resultReceived,
                                            false
                                        )
                                    val title: TextView = view.findViewById(R.id.title)
                                    val titleDescription: TextView =
                                        view.findViewById(R.id.titleDescription)
                                    val imageAlert: ImageView =
                                        view.findViewById(R.id.imageAlert)
                                    val arrowResultBeforeAfter: View =
                                        view.findViewById(R.id.arrowResultBeforeAfter)
                                    // The arrow, the enter button and both progress views are
                                    // hidden, because these cards show only a name and a status.
                                    arrowResultBeforeAfter.hide()
                                    val enterButton: View = view.findViewById(R.id.enterButton)
                                    enterButton.hide()
                                    val progressBefore: View =
                                        view.findViewById(R.id.progressBefore)
                                    progressBefore.hide()
                                    val progressAfter: View =
                                        view.findViewById(R.id.progressAfter)
                                    progressAfter.hide()
                                    title.text = actionDMP.dmpName
                                    // Only true counts as confirmed: the done icon is shown and
                                    // the description is hidden. False or null goes on to the
                                    // reason checks.
                                    if (actionDMP.dmpTypeConfirmed == true) {
                                        titleDescription.hide()
                                        imageAlert.setImageResource(R.drawable.done)
                                    } else {
                                        // The comparison ignores case. A null promo type counts as
                                        // permanent, through the `?: true` fallback.
                                        val isPermanentDmpType =
                                            actionDMP.dmpPromoType?.equals(
                                                DmpTypeByName.PERMANENT.type,
                                                true
                                            ) ?: true
                                        // `it` here is the received result, not the DMP element.
                                        // The reason comes from the first feedback entry whose
                                        // articleDMP matches this element's; no match or a null
                                        // list gives null.
                                        val dmpReason = it.dmpReasonFeedbackRemote?.firstOrNull { dmpFeedback ->
                                            dmpFeedback.articleDMP == actionDMP.articleDMP
                                        }?.reason
                                        val isDmpReasonFeedbackEmpty = dmpReason.isNullOrEmpty()
                                        // Three outcomes. With a reason, the card shows a warning
                                        // icon tinted in the not-delivered color and the reason on
                                        // a red background. Without a reason and with a
                                        // non-permanent type, it shows the done icon with the
                                        // description hidden. Without a reason and with a
                                        // permanent type, it shows a warning with a yellow "not
                                        // recognized" note.
                                        if (!dmpReason.isNullOrEmpty() || !isPermanentDmpType) {
                                            // This line runs only when the reason is present or
                                            // the type is not permanent. A present reason shows
                                            // the description; a missing one hides it.
                                            titleDescription.isVisible = !isDmpReasonFeedbackEmpty
                                            if (!isDmpReasonFeedbackEmpty) {
                                                imageAlert.setImageResource(R.drawable.warningrounded)
                                                imageAlert.setColorFilter(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.dmp_not_delivered
                                                    )
                                                )
                                                titleDescription.background =
                                                    ContextCompat.getDrawable(
                                                        requireContext(),
                                                        R.drawable.bg_rounded_red
                                                    )
                                                titleDescription.setTextColor(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.dmp_not_delivered
                                                    )
                                                )
                                                titleDescription.text = dmpReason
                                            } else {
                                                imageAlert.setImageResource(R.drawable.done)
                                            }
                                        } else {
                                            imageAlert.setImageResource(R.drawable.warningrounded)
                                            titleDescription.show()
                                            titleDescription.text =
                                                getString(R.string.result_action_dmp_not_recognized)
                                            titleDescription.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.dmp_not_recognized
                                                )
                                            )
                                            titleDescription.background =
                                                ContextCompat.getDrawable(
                                                    requireContext(),
                                                    R.drawable.bg_rounded_yellow
                                                )
                                        }
                                    }

                                    // Each insertion moves the next index on by one, so the cards
                                    // keep their list order. Starting at 5, three cards land at 5,
                                    // 6 and 7.
                                    if (insertPosition != -1) {
                                        binding.resultReceived.addView(view, insertPosition)
                                        insertPosition++ // Увеличиваем индекс после каждой вставки
                                    } else {
                                        binding.resultReceived.addView(view)
                                    }
                                    // Recorded so the next matching dmp_list entry can remove this
                                    // card.
                                    dmpCards.add(view)
                                }
                            }
                        }

                        "price_monitoring" -> {
                            // Title, description and stored data are written only for the matching
                            // state. The done text set at 100f is overwritten by the count
                            // subtitle below whenever priceMonitoring is non-null.
                            if (action.state == state) {
                                if (action.rate == 100f) {
                                    binding.cardPriceMonitoring.imageAlert.setImageResource(R.drawable.done)
                                    binding.cardPriceMonitoring.titleDescription.text =
                                        "Цели выполнены"
                                }
                                binding.cardPriceMonitoring.title.text =
                                    getString(R.string.price_monitoring_action_title)
                                actionPriceMonitoringExist = true
                                // The list is cleared even when priceMonitoring is null, which
                                // leaves it empty and the description as set above.
                                priceMonitoringCTAPrice.clear()
                                priceMonitoringAction = action
                                action.priceMonitoring?.let {
                                    // distinctBy keeps the first entry for each ean. Entries with
                                    // eans A, A and B leave two prices, and the subtitle shows
                                    // "2".
                                    priceMonitoringCTAPrice.addAll(
                                        it.distinctBy { ctaPrice ->
                                            ctaPrice.ean
                                        }
                                    )
                                    binding.cardPriceMonitoring.titleDescription.text =
                                        getString(
                                            R.string.price_monitoring_action_subtitle,
                                            priceMonitoringCTAPrice.size.toString(),
                                        )
                                }

                            }
                        }

                        "delta" -> {
                            // The delta title is set for every entry. The rest runs only for the
                            // matching state.
                            binding.cardDeltaIsaOsa.title.text =
                                getString(R.string.delta_isa_osa_title)
                            if (action.state == state) {
                                actionIsaOsaExist = true
                                // Items are cleared and replaced only when the entry carries a
                                // non-empty list. A null or empty list keeps the previous items,
                                // and the subtitle count below then reflects those.
                                action.actionObject?.let {
                                    if (it.isNotEmpty()) {
                                        isaOsaAction.clear()
                                        action.actionObject?.forEach { item ->
                                            if (!item.remains.isNullOrEmpty()) {
                                                isaOsaAction.add(
                                                    ActionObject(
                                                        item.value,
                                                        item.fact,
                                                        item.target,
                                                        item.color,
                                                        item.remains,
                                                        item.problem
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                // The earlier icon job is cancelled before branching, so it stops
                                // in both cases. When fact is 0 no new job is started.
                                isaOsaIconJob?.cancel()

                                // Success is judged by fact equal to 0f, not by rate. The same
                                // fact value is what the progress slots show.
                                if (action.fact == 0f) {
                                    binding.cardDeltaIsaOsa.titleDescription.text =
                                        getString(R.string.result_fragment_found_all_goods)
                                    binding.cardDeltaIsaOsa.imageAlert.setImageResource(R.drawable.done)
                                } else {
                                    binding.cardDeltaIsaOsa.titleDescription.text = getString(
                                        R.string.ISAOSA_subtitle,
                                        isaOsaAction.size.toString(),
                                    )
                                    // The coroutine gets its own copy, so it iterates a list that
                                    // later emissions cannot clear or refill under it. The job
                                    // runs in the view lifecycle scope and is cancelled when the
                                    // view is destroyed.
                                    val actionObjectIconSnapshot = ArrayList(isaOsaAction)
                                    isaOsaIconJob = viewLifecycleOwner.lifecycleScope.launch {
                                        observeIsaOsaIcons(actionObjectIconSnapshot)
                                    }

                                }
                            }
                            // Progress shows fact, not rate: fact 3.0f writes "3.0%". Codes 0 and
                            // 1 select the before and after slot.
                            when (action.state) {
                                0 -> {
                                    binding.cardDeltaIsaOsa.progressBefore.text =
                                        action.fact.toString().plus("%")
                                }

                                1 -> {
                                    binding.cardDeltaIsaOsa.progressAfter.text =
                                        action.fact.toString().plus("%")
                                }
                            }
                        }

                        "hangings_24" -> {
                            // hangings_24 uses exact 100f for success. Otherwise the subtitle
                            // shows truncated fact and target.
                            binding.cardHinges.title.text =
                                getString(R.string.result_hinges_name_title)
                            if (action.state == state) {
                                if (action.rate == 100f) {
                                    binding.cardHinges.imageAlert.setImageResource(R.drawable.done)
                                    binding.cardHinges.titleDescription.text = "Цели выполнены"
                                } else {
                                    binding.cardHinges.titleDescription.text = getString(
                                        R.string.hangings_name_subtitle,
                                        action.fact.toInt().toString(),
                                        action.target.toInt().toString(),
                                    )
                                }
                                actionHinges2024Exist = true
                                hinges2024Action = action
                            }

                            // Progress appends the Float rate with a percent sign: 50f shows
                            // "50.0%".
                            when (action.state) {
                                0 -> {
                                    binding.cardHinges.progressBefore.text =
                                        action.rate.toString().plus("%")
                                }

                                1 -> {
                                    binding.cardHinges.progressAfter.text =
                                        action.rate.toString().plus("%")
                                }
                            }
                        }

                        "golden_shelf" -> {
                            // At exactly 100f the golden-shelf alert icon is hidden rather than
                            // swapped. Below that no description is written, so the card keeps its
                            // earlier text.
                            binding.cardGoldenShelf.title.text =
                                getString(R.string.gold_shelf_title)
                            if (action.state == state) {
                                if (action.rate == 100f) {
                                    binding.cardGoldenShelf.imageAlert.visibility = View.GONE
                                    binding.cardGoldenShelf.titleDescription.text = "Цель выполнена."
                                }
                                actionGoldenExist = true
                                goldenShelfAction = action
                            }
                            // Golden shelf uses codes 3 and 4 for the before and after slot, like
                            // osa_tsp, but with a percent sign.
                            when (action.state) {
                                3 -> {
                                    binding.cardGoldenShelf.progressBefore.text =
                                        action.rate.toString() + "%"
                                }

                                4 -> {
                                    binding.cardGoldenShelf.progressAfter.text =
                                        action.rate.toString() + "%"
                                }
                            }
                        }

                        "super_premium_hangings" -> {
                            // Super-premium hangings reuse the hangings_24 subtitle string, with
                            // the same exact-100f success rule.
                            binding.cardHingesSuperPremium.title.text =
                                getString(R.string.hangings_super_premium_title)
                            if (action.state == state) {
                                if (action.rate == 100f) {
                                    binding.cardHingesSuperPremium.imageAlert.setImageResource(R.drawable.done)
                                    binding.cardHingesSuperPremium.titleDescription.text = "Цели выполнены"
                                } else {
                                    binding.cardHingesSuperPremium.titleDescription.text = getString(
                                        R.string.hangings_name_subtitle,
                                        action.fact.toInt().toString(),
                                        action.target.toInt().toString(),
                                    )
                                }
                                actionHingesSuperPremiumExist = true
                                hingesSuperPremiumAction = action
                            }
                            // Codes 0 and 1 write the before and after rate with a percent sign.
                            when (action.state) {
                                0 -> {
                                    binding.cardHingesSuperPremium.progressBefore.text =
                                        action.rate.toString() + "%"
                                }

                                1 -> {
                                    binding.cardHingesSuperPremium.progressAfter.text =
                                        action.rate.toString() + "%"
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
