/*
 * Shows one store's visits in a scrolling list, keeping only visits whose state is 2, and opens a
 * visit's details when one is tapped. The store and user id come from navigation arguments in
 * onViewCreated. That method registers observers, builds the adapter and then asks the view model
 * for the first data. The view model pushes full lists, appended pages, progress flags, errors and
 * the tapped visit through LiveData. A tap asks the view model for that visit, and the fragment
 * navigates only if the returned visit still has state 2.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitListMT

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentVisitListMtBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.visitList.EndlessRecyclerViewScrollListener

class VisitListMTFragment : AppBaseFragment(R.layout.fragment_visit_list_mt) {
    private val visitListMTViewModel: VisitListMTViewModel by viewModels()
    private lateinit var visitMTAdapter: VisitListMTAdapter
    private lateinit var visitCopyItem: Visit
    private lateinit var sharedPrefNight: SharedPreferenceNightMode
    private var nightMode = false
    /**
     * Tap guard: any value other than 0 blocks further visit taps, and the progressClicked
     * observer sets it back to 0 when it receives false.
     */
    private var countClickOnVisit = 0
    private lateinit var store: com.zenrotix.mars_pn_russia_ir.data.entity.store.Store
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private val args: VisitListMTFragmentArgs by navArgs()
    private lateinit var userIdMT: String
    private var _binding: FragmentVisitListMtBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the backing field is null outside
     * that window and the !! would throw.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVisitListMtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter and layout manager are detached before the binding is dropped, so the
        // recycler view no longer holds them after the view is destroyed; initAdapter creates new
        // ones for the next view.
        binding.recyclerVisitListMt.adapter = null
        binding.recyclerVisitListMt.layoutManager = null
        _binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button navigates back through uiRouter and still returns whatever the
            // superclass reports.
            android.R.id.home -> {
                uiRouter.navigateBack()
                super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun initAdapter() {
        binding.run {
            recyclerVisitListMt.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        visitMTAdapter = VisitListMTAdapter(object :
            VisitListMTAdapter.OnVisitMTClickListener {
            override fun onVisitClick(visitItem: Visit) {

                // Only the first click is handled until the click progress finishes
                if (countClickOnVisit == 0) {
                    countClickOnVisit++
                    visitCopyItem = visitItem
                    visitListMTViewModel.getVisitListOnClick(userIdMT, visitItem.id)
                }
            }
        })


        binding.recyclerVisitListMt.adapter = visitMTAdapter


        // The recycler view restores its saved scroll position only once the adapter has items, so
        // the position is not applied to an empty list.
        visitMTAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY


        // The cast holds because initAdapter sets a LinearLayoutManager just above, so that
        // assignment must stay before this one.
        scrollListener = object : com.zenrotix.mars_pn_russia_ir.presentation.visitList.EndlessRecyclerViewScrollListener(
            binding.recyclerVisitListMt.layoutManager as LinearLayoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The page and count values are ignored, because getVisitListWithOffset receives
                // only the user and store ids.
                loadNextDataFromApi()
            }
        }

        binding.recyclerVisitListMt.addOnScrollListener(scrollListener)
    }

    fun loadNextDataFromApi(
    ) {
        // This depends on userIdMT and store having been set in onViewCreated; otherwise the
        // lateinit fields throw.
        visitListMTViewModel.getVisitListWithOffset(userIdMT, store.id)
    }

    private fun openVisitDetails(
        visit: Visit,
        userId: String,
        store: com.zenrotix.mars_pn_russia_ir.data.entity.store.Store
    ) {
        val action =
            VisitListMTFragmentDirections.actionVisitListMTFragmentToVisitDetailsFragment(
                visit,
                store,
                null,
                userId
            )
        // Navigation goes through uiRouter using the action's id and argument bundle, and the
        // third argument passes null.
        uiRouter.navigateById(action.actionId, action.arguments)

    }

    private fun setObservers() {
        visitListMTViewModel.visitList.observe(viewLifecycleOwner, {
            // A list that arrives while the view is only started is skipped here rather than kept
            // for later.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val filterVisit = mutableListOf<Visit>()
                for (v in it) {
                    // Example: incoming visits with states 1, 2, 2 and 3 leave two items for the
                    // adapter.
                    if (v.state == 2) {
                        filterVisit.add(v)
                    }
                }
                visitMTAdapter.setItems(filterVisit, nightMode)
            }
        })

        visitListMTViewModel.visitListAddAfterScrolling.observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val filterVisit = mutableListOf<Visit>()
                for (v in it) {
                    if (v.state == 2) {
                        filterVisit.add(v)
                    }
                }
                // A page in which every visit is filtered out appends nothing.
                visitMTAdapter.addItems(filterVisit, nightMode)
            }
        })

        visitListMTViewModel.error.observe(viewLifecycleOwner, {
            // The error value is used as a string resource id.
            Toast.makeText(context, getString(it), Toast.LENGTH_LONG).show()
        })

        visitListMTViewModel.progressClicked.observe(viewLifecycleOwner, {
            if (it) {
                binding.progressVisitListMt.visibility = View.VISIBLE
            } else {
                binding.progressVisitListMt.visibility = View.GONE
                // The tap request has finished, so visit taps are accepted again.
                countClickOnVisit = 0
            }
        })


        visitListMTViewModel.progress.observe(viewLifecycleOwner, {
            // The same progress bar is also driven by progressClicked, so whichever value arrives
            // last decides its visibility.
            binding.progressVisitListMt?.isVisible = it
        })

        visitListMTViewModel.bottomProgressBar.observe(viewLifecycleOwner, {
            binding.bottomProgressVisitListMt?.isVisible = it
        })

        visitListMTViewModel.visitItem.observe(viewLifecycleOwner, {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                visitCopyItem = it
                if (visitCopyItem.state == 2) {
                    // The flag is updated with an empty string before leaving this screen for the
                    // details screen.
                    visitListMTViewModel.updateFlagGetResult(visitCopyItem.id, "")
                    openVisitDetails(visitCopyItem, userIdMT, store)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.B()
        (activity as MainActivity).supportActionBar?.z(getString(R.string.mt))
        (activity as MainActivity).supportActionBar?.u(true)
        (activity as MainActivity).supportActionBar?.v(true)
        sharedPrefNight =
            SharedPreferenceNightMode(context?.applicationContext!!)
        // Comparing with true turns a null result into false.
        nightMode = sharedPrefNight.loadNightModeState() == true
        store = args.storeItem
        userIdMT = args.userIdMT
        binding.visitStoreNameMt.text = store.storeName
        binding.visitStoreAdressMt.text = store.storeAdress
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        Glide
            .with(binding.visitImageStoreMt.context)
            .load(store.storeLogo)
            .centerCrop()
            .into(binding.visitImageStoreMt)
        // Both calls run before getData below, so the observers and the adapter exist before any
        // data is requested.
        setObservers()
        initAdapter()


        visitListMTViewModel.getData(userIdMT, store.id)

        binding.swipeRefreshLayoutMt.setOnRefreshListener {
            visitListMTViewModel.getDataFromPullToRefresh(userIdMT, store.id)
            // Resets the endless-scroll listener so that its paging starts again from the
            // refreshed list.
            scrollListener.resetState()
            // The swipe spinner is hidden at once, and any loading indicator shown after that
            // comes from the view model's progress values.
            binding.swipeRefreshLayoutMt.isRefreshing = false
        }
    }
}
