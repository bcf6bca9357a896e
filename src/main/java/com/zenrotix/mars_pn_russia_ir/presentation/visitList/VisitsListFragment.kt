/*
 * Shows the visits of one store in a paged, refreshable list and routes the user from a visit to
 * its task, result or details screen. onViewCreated reads the navigation arguments into fields,
 * builds the adapter and scroll listener, subscribes to the view model's LiveData, and only then
 * requests the first page with getData. Taps, scrolling, swipe-refresh and the add buttons all
 * call the view model. Its answers arrive through the observed LiveData, which fill the adapter or
 * navigate. Both list observers move every visit whose start lies more than two days before the
 * view model's real time to state 2, in the database and over the socket event.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.constants.visitState.VisitState
import com.zenrotix.mars_pn_russia_ir.common.util.PopupUtils
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentVisitsListBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.visitList.viewmodels.VisitListViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking

/**
 * Also a MenuProvider, registered on the activity for the view lifecycle, so the toolbar menu
 * lives only while the view does.
 */
@AndroidEntryPoint
class VisitsListFragment: Hilt_VisitsListFragment<FragmentVisitsListBinding>(R.layout.fragment_visits_list),
    MenuProvider {

    private val visitListViewModel: VisitListViewModel by viewModels()

    /**
     * At most one of userId and userIdMT is set from the arguments. Every view model call and
     * every navigation action passes both along unchanged.
     */
    private var userId: String? = null
    private var userIdMT: String? = null
    /**
     * Assigned from the navigation arguments in onViewCreated. Every click handler and observer
     * reads it, so none may run before that assignment.
     */
    lateinit var storeItem: Store
    private var nightMode: Boolean = false

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVisitsListBinding {
        return FragmentVisitsListBinding.inflate(inflater, container, false)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val sharedPrefNight: SharedPreferenceNightMode by lazy { SharedPreferenceNightMode(requireContext().applicationContext) }
    lateinit var visitAdapter: VisitsListAdapter
    lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Holds the last tapped visit. The view model's response to loadVisit comes back later through
     * newVisit.
     */
    lateinit var visitCopyItem: Visit

    private fun initAdapter() {
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerVisitList.layoutManager = manager
        // Tapping a row only asks the view model to load that visit. Navigation happens later in
        // the newVisit observer.
        visitAdapter = VisitsListAdapter(object: VisitsListAdapter.OnVisitClickListener{
            override fun onVisitClick(visitItem: Visit) {
                visitCopyItem = visitItem
                visitListViewModel.loadVisit(userId, visitItem.id, userIdMT)
            }
        })
        binding.recyclerVisitList.adapter = this.visitAdapter
        // The adapter starts empty, so RecyclerView waits until it has items before restoring a
        // saved scroll position.
        this.visitAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // onLoadMore is called by the listener as scrolling nears the end of the list. The view
        // model then appends the next page through visitListAddAfterScrolling.
        scrollListener = object : EndlessRecyclerViewScrollListener(manager){
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                Log.d(TAG, "Load more and more")
                loadNextDataFromApi()
            }
        }
        binding.recyclerVisitList.addOnScrollListener(scrollListener)
    }

    private fun loadNextDataFromApi(){
        // Needs storeItem, which is already set because initAdapter is called from onViewCreated
        // after the arguments are read.
        visitListViewModel.getVisitListWithOffset(userId, storeItem.id, userIdMT)
    }

    /**
     * Binds error toasts, the two progress bars and navigation for a loaded visit. All observers
     * are tied to viewLifecycleOwner, so they are removed with the view.
     */
    private fun setObservers(){
        visitListViewModel.apply {
            errorEvent.observe(viewLifecycleOwner){
                Toast.makeText(context, getString(it), Toast.LENGTH_LONG).show()
            }

            bottomProgressBarEvent.observe(viewLifecycleOwner){
                if(it){
                    binding.bottomProgressVisit.show()
                }else{
                    binding.bottomProgressVisit.hide()
                }
            }

            newVisit.observe(viewLifecycleOwner){
                it?.let {
                    // LiveData also delivers while the view is only STARTED. This check makes
                    // navigation happen only when it is RESUMED, so values delivered in the
                    // STARTED state open nothing.
                    if(viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                        openScreenFragment(it, userId, storeItem, userIdMT)
                    }
                }
            }

            progressEvent.observe(viewLifecycleOwner){
                if(it){
                    binding.progressVisit.show()
                }else{
                    binding.progressVisit.hide()
                }
            }
        }
    }

    /**
     * Like the other open functions, this builds a Safe Args action and hands its id and argument
     * bundle to uiRouter rather than using NavController directly.
     */
    private fun openResultFragment(
        visit: Visit,
        userId: String?,
        storeItem: Store,
        state: Int,
        userIdMT: String?
    ) {
        val action = VisitsListFragmentDirections.actionVisitsListFragmentDestToResultFragment(
            visit = visit,
            visitId = visit.id,
            state = state,
            userId = userId,
            userIdMT = userIdMT,
            storeItem = storeItem
        )

        uiRouter.navigateById(action.actionId, action.arguments)
    }

    private fun openScreenFragment(visit: Visit, userId: String?, store: Store, userIdMT: String?) {
        val action = VisitsListFragmentDirections.actionVisitsListFragmentDestToTaskScreenFragment(
            visit = visit,
            userId = userId,
            storeItem = store,
            userIdMT = userIdMT,
            stepCode = visit.state
        )

        uiRouter.navigateById(action.actionId, action.arguments)
    }

    private fun openVisitDetails(
        visitItem: Visit,
        userId: String?,
        storeItem: Store,
        userIdMT: String?
    ) {
        val action =
            VisitsListFragmentDirections.actionVisitsListFragmentDestToVisitDetailsFragment(
                visit = visitItem,
                storeItem = storeItem,
                userId = userId,
                userIdMT = userIdMT
            )

        uiRouter.navigateById(action.actionId, action.arguments)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_version_project, menu)
    }

    /**
     * Returns true for every item, so this provider consumes all menu selections, handled or not.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when(menuItem.itemId){
            android.R.id.home -> {
                uiRouter.navigateBack()
            }

            R.id.version -> {
                // Finds the menu item's view in the toolbar to anchor the theme popup. It throws
                // if the item is not shown there.
                val view = binding.toolbar.findViewById<View?>(R.id.version)
                    ?: throw IllegalStateException("ActionBar view not found")
                val sharedPrefNightMode = SharedPreferenceNightMode(requireContext())
                PopupUtils.showThemePopup(requireContext(), view, sharedPrefNightMode, "3.9.6")
            }
        }
        return true
    }

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: VisitsListFragmentArgs by navArgs()
        nightMode = sharedPrefNight.loadNightModeState()
        storeItem = args.storeItem
        // A non-null userId enables both add-visit buttons. Otherwise userIdMT is used and the
        // buttons are hidden.
        if (args.userId != null) {
            userId = args.userId
            binding.buttonAddVisitMars.visibility = View.VISIBLE
            binding.buttonAddVisitMW.visibility = View.VISIBLE
        } else {
            userIdMT = args.userIdMT
            binding.buttonAddVisitMars.visibility = View.GONE
            binding.buttonAddVisitMW.visibility = View.GONE
        }
        binding.storeName.text = storeItem.storeName
        binding.storeAddress.text = storeItem.storeAddress

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        activity?.addMenuProvider(this, viewLifecycleOwner)

        Glide.with(binding.storeImage.context)
            .load(storeItem.storeLogo)
            .centerCrop()
            .into(binding.storeImage)

        // The adapter and scroll listener must exist before the observers, because the observers
        // call visitAdapter and scrollListener.
        initAdapter()
        setObservers()
        visitListViewModel.visitList.observe(viewLifecycleOwner) {
            // Lists delivered while the view is not RESUMED are skipped entirely, including the
            // expiry updates below.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val realTime = visitListViewModel.getRealTimeStamp()
                // Example: realTime minus startDateInMilliseconds is 172,800,001 against
                // TWO_DAY_TIME of 172,800,000. A visit in state 3 is expired. A visit already in
                // state 2 is expired only if selectIsVisitOffline returns true. Otherwise it is
                // left alone.
                it?.forEachIndexed { index, visit ->
                    val isOffline = runBlocking {
                        visitListViewModel.selectIsVisitOffline(visit.id)
                    }
                    if ((realTime - visit.startDateInMilliseconds!!) > TWO_DAY_TIME &&
                            (visit.state != 2 || isOffline)) {
                        // Changes the item in the delivered list itself, so the adapter shows
                        // state 2 without waiting for a reload.
                        it[index].state = 2
                        visitListViewModel.updateFlagOfflineVisit(visit.id)
                        visitListViewModel.updateStateForVisit(visit.id, 2)
                        // The new state is sent as the string "2" with realTime converted by
                        // parseMStoUTC, alongside the local flag and state updates.
                        visitListViewModel.socketEventOfflineUpdateState(
                            visit.id,
                            userId,
                            userIdMT,
                            "2",
                            parseMStoUTC(realTime)
                        )
                    }
                }
                // Replaces the adapter contents with the whole list, unlike the scrolling
                // observer, which appends.
                visitAdapter.setItems(it!!, nightMode)
            }
        }

        // Handles pages appended by scrolling. A null page or one delivered while the view is not
        // RESUMED is ignored.
        visitListViewModel.visitListAddAfterScrolling.observe(viewLifecycleOwner){
            if (it != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val realTime = visitListViewModel.getRealTimeStamp()
                it.forEach { visit ->
                    val isOffline = runBlocking {
                        visitListViewModel.selectIsVisitOffline(visit.id)
                    }
                    // Same two-day rule as the first observer, but the item in the page is not
                    // changed in place. Each expired visit instead asks for the store's list to be
                    // reloaded from the database. That reload goes through
                    // getVisitListFromDbForRefreshing.
                    if ((realTime - visit.startDateInMilliseconds!!) > TWO_DAY_TIME &&
                        (visit.state != 2 || isOffline)) {
                        visitListViewModel.updateFlagOfflineVisit(visit.id)
                        visitListViewModel.updateStateForVisit(visit.id, 2)
                        visitListViewModel.socketEventOfflineUpdateState(
                            visit.id,
                            userId,
                            userIdMT,
                            "2",
                            parseMStoUTC(realTime)
                        )
                        // Reload the store's visits from the local database
                        visitListViewModel.getVisitListFromDbForRefreshing(storeItem.id)
                    }
                }
                // The page is appended as delivered, before any database reload requested above
                // arrives.
                visitAdapter.addItems(it, nightMode)
            }
        }
        // The three event observers below navigate with the fragment's current userId, userIdMT
        // and storeItem, not values from the event.
        visitListViewModel.eventOpenVisitDetailMT.observe(viewLifecycleOwner) { event ->
            openVisitDetails(event.visit, userId, storeItem, userIdMT)
        }
        visitListViewModel.eventOpenResultFragment.observe(viewLifecycleOwner) { event ->
            openResultFragment(
                visit = event.visit,
                userId = userId,
                storeItem = storeItem,
                state = event.state,
                userIdMT = userIdMT
            )
        }
        visitListViewModel.eventOpenTaskScreenFragment.observe(viewLifecycleOwner){ event ->
            openScreenFragment(
                visit = event.visit,
                userId = userId,
                store = storeItem,
                userIdMT = userIdMT
            )
        }

        // Click listeners are set only when userId is non-empty. The matching visibility was set
        // from args.userId above.
        if (!userId.isNullOrEmpty()) {
            binding.apply {
                buttonAddVisitMars.setOnClickListener {
                    visitListViewModel.createNewVisit(
                        storeItem,
                        userId = userId!!,
                        VisitState.MARS_BEFORE.code
                    )
                }

                // Unlike the other add button, this one also calls resetState on the scroll
                // listener and clears the refresh indicator.
                buttonAddVisitMW.setOnClickListener {
                    visitListViewModel.createNewVisit(
                        storeItem,
                        userId = userId!!,
                        VisitState.MW_BEFORE.code
                    )
                    scrollListener.resetState()
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        // The first load runs after every observer is registered, so its results have a
        // subscriber.
        visitListViewModel.getData(userId, storeId = storeItem.id, userIdMT)
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                // A pull-to-refresh repeats the initial request, then calls resetState on the
                // scroll listener. The spinner is cleared at once rather than when data arrives.
                visitListViewModel.getData(userId, storeId = storeItem.id, userIdMT)
                scrollListener.resetState()
                isRefreshing = false
            }
        }
    }

    companion object {
        const val TAG = "VisitsListFragment"
        /**
         * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
         */
        const val TWO_DAY_TIME = 172800000L
    }
}
