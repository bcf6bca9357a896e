/*
 * Shows a finished visit: a store header, one tab per step, the scenes of the selected step,
 * result cards and a DMP list, with read-only action screens opened from the cards.
 * initTabElements loads the tabs, and the tab observer rebuilds them. Selecting a tab stores its
 * step code in state and calls setupTabContainerView, which feeds the scene, card and DMP
 * observers. Card clicks go to onCardClicked, and the view model answers through events, which
 * openAction maps to a navigation direction. state is also passed to the photo screen when a scene
 * is tapped.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.showToast
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.mapper.toDomainAssortType
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentVisitDetailsBinding
import com.zenrotix.mars_pn_russia_ir.databinding.MergeActionCardBinding
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.adapter.DmpListAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.extension.renderActionCard
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.ActionCardsEvent
import com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.adapters.VisitDetailsScenesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Детали завершённого визита: вкладки по шагам, сцены шага и карточки результатов.
 */
@AndroidEntryPoint
class VisitDetailsFragment :
    Hilt_VisitDetailsFragment<FragmentVisitDetailsBinding>(R.layout.fragment_visit_details),
    VisitDetailsScenesAdapter.OnSceneClickListener {

    private val args: VisitDetailsFragmentArgs by navArgs()
    private val visitDetailsViewModel: VisitDetailsViewModel by viewModels()
    private val scenesAdapter = VisitDetailsScenesAdapter(this)
    private val dmpListAdapter = DmpListAdapter()
    /**
     * The step code of the selected tab; it starts at 0 and lives on the fragment, so it survives
     * view recreation while the fragment instance lives.
     */
    private var state: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarTitle.text = args.storeItem.storeName
            storeName.text = args.storeItem.storeName
            storeAdress.text = args.storeItem.storeAddress
            Glide.with(storeImage.context).load(args.storeItem.storeLogo).centerCrop().into(storeImage)
            toolbarDetail.setNavigationOnClickListener { uiRouter.navigateBack() }
            // Scenes scroll horizontally; the DMP list below scrolls vertically.
            recyclerScene.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerScene.adapter = scenesAdapter
            recyclerDMPList.layoutManager = LinearLayoutManager(requireContext())
            recyclerDMPList.adapter = dmpListAdapter
            tabLayoutOsa.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Every tab is added by the tabs observer with its Int step code as the tag,
                    // so this cast relies on tabs being created only there.
                    state = tab.tag as Int
                    // This also fires when the tabs observer adds the chosen tab as selected, so
                    // rebuilding the tabs reloads that step's data.
                    visitDetailsViewModel.setupTabContainerView(args.visit.id, state, args.userId, args.userIdMT)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                // Tapping the tab that is already selected does nothing, so its data is not
                // requested again.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
        // One listener per card type; a null visit code is sent as an empty string.
        cardBindings().forEach { (type, card) ->
            card.actionCard.setOnClickListener {
                visitDetailsViewModel.onCardClicked(type, args.visit.vcode?.toString().orEmpty())
            }
        }
        setObservers()
        // Called after the observers are registered.
        visitDetailsViewModel.initTabElements(args.storeItem.id)
    }

    private fun setObservers() {
        visitDetailsViewModel.tabElements.observe(viewLifecycleOwner) { tabs ->
            binding.tabLayoutOsa.removeAllTabs()
            // The step chosen before an action screen was opened stays selected when the view is made again.
            val chosen = if (state in tabs.keys) state else tabs.keys.firstOrNull()
            // For example, with keys 1 and 3 and state 3, tab 3 is selected; with the starting
            // state 0 the first key, 1, is chosen; an empty map selects no tab.
            tabs.forEach { (code, title) ->
                binding.tabLayoutOsa.addTab(binding.tabLayoutOsa.newTab().setText(title).setTag(code), code == chosen)
            }
        }
        visitDetailsViewModel.progress.observe(viewLifecycleOwner) { show ->
            binding.progressVisitDetails.isVisible = show
        }
        visitDetailsViewModel.tabContainerVisible.observe(viewLifecycleOwner) { show ->
            binding.tabContainer.isVisible = show
        }
        // Keys and values are taken from the same map, so index i of both lists belongs to the
        // same scene.
        visitDetailsViewModel.adapterScenesItems.observe(viewLifecycleOwner) { items ->
            scenesAdapter.setItems(items.keys.toList(), items.values.toList())
        }
        visitDetailsViewModel.error.observe(viewLifecycleOwner) { error ->
            showToast(error, Toast.LENGTH_LONG)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Only cards whose type has a view in cardBindings are drawn; cards absent
                    // from an emission keep their last rendering.
                    visitDetailsViewModel.cards.collect { cards ->
                        val bindings = cardBindings()
                        cards.forEach { card -> bindings[card.type]?.renderActionCard(card) }
                    }
                }
                launch {
                    visitDetailsViewModel.dmpList.collect { items ->
                        binding.recyclerDMPList.isVisible = items.isNotEmpty()
                        dmpListAdapter.submitList(items)
                    }
                }
                launch { visitDetailsViewModel.events.collect(::openAction) }
            }
        }
    }

    /**
     * Maps each of the fourteen action types to its included card view. It is rebuilt from the
     * current binding on every call, so it never points at the views of an earlier binding.
     */
    private fun cardBindings(): Map<ActionType, MergeActionCardBinding> = with(binding) {
        mapOf(
            ActionType.ISA_OSA to cardDeltaIsaOsa,
            ActionType.TOP_TWELVE to cardFacing,
            ActionType.OSA to cardOsa,
            ActionType.HANGINGS_2024 to cardHinges,
            ActionType.MARS_2024 to cardRepresentation,
            ActionType.PLANOGRAM to cardPlanogram,
            ActionType.DEDICATED_SECTION to cardDedicatedSection,
            ActionType.DMP_ACTION to cardDMPSection,
            ActionType.PRICE_MONITORING to cardPriceMonitoring,
            ActionType.SUPER_PREMIUM_HANGINGS to cardHingesSuperPremium,
            ActionType.ADJOINED_SECTION to cardAdjoinedSection,
            ActionType.GOLDEN_SHELF to cardGoldenShelf,
            ActionType.OSA_TSP to cardOsaTSP,
            ActionType.OSA_MWC to cardOsaMWC,
        )
    }

    /**
     * The when is exhaustive over the event types and yields one direction. OSA opens with
     * readOnly and price monitoring with visitIsFinish, both fixed to true. Dedicated section and
     * DMP take the visit code rather than the visit id. OSA MWC reads the code from args, with an
     * empty string for null.
     */
    private fun openAction(event: ActionCardsEvent) {
        val directions = when (event) {
            is ActionCardsEvent.NavigateToOsaEvent -> VisitDetailsFragmentDirections.actionVisitDetailsFragmentToOsaFragment(
                event.visitId, event.osa, event.state, event.action, event.assortType.toDomainAssortType(),
                readOnly = true, ifIsaOsaExist = event.ifIsaOsaExist
            )
            is ActionCardsEvent.NavigateToIsaOsaEvent -> VisitDetailsFragmentDirections.actionVisitDetailsFragmentToIsaOsaFragment(
                event.visitId, ArrayActionObject(event.action), event.state, event.assortType
            )
            is ActionCardsEvent.NavigateToTopTwelveEvent ->
                VisitDetailsFragmentDirections.actionVisitDetailsFragmentToFacingFragment(event.visitId, event.action)
            is ActionCardsEvent.NavigateToHangings2024Event ->
                VisitDetailsFragmentDirections.actionVisitDetailsFragmentToHingesFragment2024(event.visitId, event.action)
            is ActionCardsEvent.NavigateToMars2024Event ->
                VisitDetailsFragmentDirections.actionVisitDetailsFragmentToRepresentationFragment2024(event.visitId, event.action)
            is ActionCardsEvent.NavigateToPriceMonitoringEvent -> VisitDetailsFragmentDirections.visitDetailFragmentToPriceMonitoringFragment(
                event.visitId, event.action, event.state, visitIsFinish = true
            )
            is ActionCardsEvent.NavigateToPlanogramEvent ->
                VisitDetailsFragmentDirections.visitDetailFragmentToPlanogramFragment(event.visitId, event.action)
            is ActionCardsEvent.NavigateToDedicatedSectionEvent ->
                VisitDetailsFragmentDirections.visitDetailFragmentToDedicatedSection(event.visitCode, event.action)
            is ActionCardsEvent.NavigateToDmpActionEvent ->
                VisitDetailsFragmentDirections.visitDetailFragmentToDMPFragment(event.visitCode, event.action)
            is ActionCardsEvent.NavigateToHangingsSuperPremiumEvent ->
                VisitDetailsFragmentDirections.visitDetailsToHangingsSuperPremium(event.visitId, event.action)
            is ActionCardsEvent.NavigateToAdjoinedSectionEvent ->
                VisitDetailsFragmentDirections.visitDetailsToAdjoinedSection(event.visitId, event.action)
            is ActionCardsEvent.NavigateToGoldenShelfEvent ->
                VisitDetailsFragmentDirections.actionVisitDetailFragmentToGoldenShelfFragment(event.visitId, event.action)
            is ActionCardsEvent.NavigateToOsaTspEvent ->
                VisitDetailsFragmentDirections.actionVisitDetailFragmentToOsaTSPFragment(event.visitId, event.state, event.action)
            is ActionCardsEvent.NavigateToOsaMwcEvent -> VisitDetailsFragmentDirections.visitDetailFragmentToOsaMWC(
                event.visitId, event.state, event.action, args.visit.vcode?.toString().orEmpty(), event.assortType
            )
        }
        // Each event leads to exactly one navigation.
        uiRouter.navigateByDirection(directions)
    }

    override fun onSceneClick(scene: Scene) {
        // Passes the selected step in state, so the photo screen opens for that step.
        uiRouter.navigateByDirection(
            VisitDetailsFragmentDirections.actionVisitDetailsFragmentToPhotoWithBoundingBoxFragment(
                args.userId, scene.id, args.visit, args.userIdMT, state
            )
        )
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVisitDetailsBinding {
        // The view is inflated without being attached; the fragment's base class attaches it.
        return FragmentVisitDetailsBinding.inflate(inflater, container, false)
    }
}
