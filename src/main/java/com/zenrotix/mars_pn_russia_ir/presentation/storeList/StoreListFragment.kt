/*
 * Shows a list of stores near the device, fed by location updates that the fragment forwards to
 * StoreListViewModel while it is resumed. onViewCreated builds the adapter and creates the
 * LocationUpdate helper. It also installs the toolbar menu and connects the view model's filtered
 * list and progress flag, swipe-to-refresh, search text and the scroll-to-top button to the views.
 * onResume collects locations only after checkPermissions passes and otherwise asks for
 * permissions; onPause cancels that collection and stops updates. The last location is kept in
 * locationGlobal so a manual refresh can reuse it, and tapping a store opens its visits list with
 * the user id from the navigation arguments.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.storeList

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.PopupUtils
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.common.util.showSnackbar
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentStoreListBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The adapter gets its own anonymous listener in initRecycler, so this class's onStoreClick only
 * defers to the interface's default implementation.
 */
@AndroidEntryPoint
class StoreListFragment : Hilt_StoreListFragment<FragmentStoreListBinding>(R.layout.fragment_store_list),
    StoreListAdapter.OnStoreClickListener, MenuProvider {

    /**
     * The request codes tag permission requests; onRequestPermissionsResult here only reacts to
     * REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    companion object{
        const val TAG = "StoreListFragment"
        const val REQUEST_PERMISSIONS_REQUEST_CODE = 34
        const val REQUEST_PERMISSIONS_REQUEST_CODE_WORK = 35
    }

    private val storeViewModel: StoreListViewModel by viewModels()
    /**
     * Assigned in initRecycler during onViewCreated; the list collector and scroll listener use it
     * afterwards.
     */
    lateinit var storeAdapter: StoreListAdapter
    val safeArgs: StoreListFragmentArgs by navArgs()
    /**
     * Created in onViewCreated, which runs before any onResume or onPause that uses it.
     */
    lateinit var locationUpdate: LocationUpdate
    /**
     * Stays null until the user taps the settings action in the denied-location snackbar, which
     * sets it to 10; after that, onResume and the denied branch of onRequestPermissionsResult also
     * ask for the battery-optimization permission.
     */
    private var flagWorkManager: Int? = null
    /**
     * Updated by the onResume collector; while it is still null, swipe refresh skips getData.
     */
    var locationGlobal: Location? = null
    /**
     * Holds the onResume collector so onPause can cancel it before stopping location updates.
     */
    private var locationJob: Job? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreListBinding {
        // Inflated without attaching to container; the container only supplies layout parameters.
        return FragmentStoreListBinding.inflate(inflater, container, false)
    }


    /**
     * Returns true only when fine location and the battery-optimization permission are both
     * granted, so missing either one sends onResume down the request path.
     */
    private fun checkPermissions(): Boolean {

        Log.d(TAG, "мы тут проверяем пермишены")
        val permissionStateLocation = ContextCompat.checkSelfPermission(requireActivity().applicationContext,
            android.Manifest.permission.ACCESS_FINE_LOCATION)

        val permissionStateBatteryOptimizations = ContextCompat.checkSelfPermission(requireActivity().applicationContext,
            android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)

        Log.d(TAG, "permissionState = $permissionStateLocation")

        return permissionStateLocation == PackageManager.PERMISSION_GRANTED && permissionStateBatteryOptimizations == PackageManager.PERMISSION_GRANTED
    }


    /**
     * The listener captures userId, so every click passes the same id from safeArgs to
     * openVisitsList.
     */
    private fun initRecycler(userId: String) {
        storeAdapter = StoreListAdapter( object: StoreListAdapter.OnStoreClickListener {
            override fun onStoreClick(storeEntityItem: Store) {
                openVisitsList(storeEntityItem, userId)
            }
        })
        binding.recyclerStoreList.adapter = storeAdapter
    }




    /**
     * When the system says a rationale should be shown, the request waits until the user taps OK
     * on the snackbar; otherwise it is made at once. Both paths use the fragment's
     * requestPermissions, so the result returns to this fragment's onRequestPermissionsResult.
     */
    private fun requestPermissions()
    {
        Log.d(TAG, "запрашиваем разрешения")
            if (requireActivity().shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                Log.d(TAG, "Отображение обоснования разрешений для предоставления дополнительного контекста.")
                requireView().showSnackbar(requireContext().getString(R.string.permission_rationale), -2, requireContext().getString(R.string.Ok)) {
                    this@StoreListFragment.requestPermissions(
                            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                            REQUEST_PERMISSIONS_REQUEST_CODE)
                }
            } else {
                Log.d(TAG, "Запрос разрешения")
                requestPermissions(
                        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSIONS_REQUEST_CODE)
            }

    }

    /**
     * Same rationale pattern for the battery-optimization permission, but the request goes through
     * ActivityCompat with the activity, so its result is delivered to the activity's callback
     * rather than this fragment's.
     */
    private fun requestPermissionsWorkManager() {
        if (requireActivity().shouldShowRequestPermissionRationale(android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            requireView().showSnackbar("Разрешите фон работу", -2, requireContext().getString(R.string.Ok)) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS),
                    REQUEST_PERMISSIONS_REQUEST_CODE_WORK
                )
            }
        } else {
            Log.d(TAG, "Запрос разрешения")
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS),
                REQUEST_PERMISSIONS_REQUEST_CODE_WORK
            )
        }
    }


    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        menuInflater.inflate(R.menu.menu_store, menu)
    }

    /**
     * Finds the toolbar view for the version item to anchor the theme popup and throws if that
     * view is absent; it returns true only for the version item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Handle menu item actions
        if (menuItem.itemId == R.id.version) {
                // Get the ActionBar view
                val actionBarView: View? = binding.toolbar.findViewById(R.id.version)
                if (actionBarView != null) {
                    PopupUtils.showThemePopup(
                        context = requireContext(),
                        anchorView = actionBarView,
                        sharedPrefNight = SharedPreferenceNightMode(requireContext()),
                        versionCode = "3.9.6",
                    )
                } else {
                    // Handle null actionBarView case
                    throw IllegalStateException("ActionBar view not found")
                }
            }
        // Only the version item is consumed; other items go on to the remaining handlers.
        return menuItem.itemId == R.id.version
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    override fun onStoreClick(store: Store) {
        super.onStoreClick(store)
    }

    /**
     * The collector is cancelled before the helper is told to stop, so no location arrives after
     * pausing.
     */
    override fun onPause() {
        super.onPause()
        // Останавливаем получение данных с GPS
        locationJob?.cancel()
        locationUpdate.stopLocationUpdates()
    }

    /**
     * Each resume launches a fresh collector, since onPause cancelled the previous one. Every
     * emitted location is saved and passed to getData with false, whereas swipe refresh passes
     * true.
     */
    override fun onResume() {
        super.onResume()
        if (checkPermissions()) {
            locationJob = lifecycleScope.launch(Dispatchers.Main) {
                locationUpdate.fetchUpdates().collect { location ->
                    Log.d(TAG, "getdata on resume")
                    locationGlobal = location

                    storeViewModel.getData(location, false)

                }
            }
        }else{
            requestPermissions()
            // The battery-optimization request is added only after a settings trip has set the
            // flag to 10.
            if(flagWorkManager != null && flagWorkManager == 10){
                requestPermissionsWorkManager()
            }
        }
    }

    /**
     * Only the first grant result is read, because this request code asks for one permission. On
     * grant, a collector tied to the view lifecycle is started; it is not kept in locationJob, and
     * repeatOnLifecycle stops and restarts it as the view leaves and re-enters STARTED.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // grantResults is empty when the permission dialog was dismissed, which falls into the
            // denied branch.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                // permission was granted, yay! Do the
                // location-related task you need to do.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        locationUpdate.fetchUpdates().collect { location ->
                            storeViewModel.getData(location, false)

                        }

                    }
                }

            } else {
                // permission denied: ask the user to enable it in the app settings
                requireView().showSnackbar("Необходимо предоставить разрешение на определение местоположения", -2, "Включить") {
                    // Opens this app's page in system settings; the flag is set before leaving, so
                    // the next onResume also asks for the battery permission.
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", requireContext().packageName, null)
                    flagWorkManager = 10
                    startActivity(intent)
                }

                // The first snackbar's action runs later, so this second snackbar appears only
                // when the flag was already 10 from an earlier settings trip.
                if (flagWorkManager != null && flagWorkManager == 10) {
                    requireView().showSnackbar("Необходимо предоставить разрешение на фоновую загрузку", -2, "Включить") {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", requireContext().packageName, null)
                        startActivity(intent)
                    }
                }
            }
        }
    }



    /**
     * initRecycler must run before the list collector, which calls storeAdapter.setItems.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecycler(safeArgs.userId)
        locationUpdate = LocationUpdate(requireActivity())

        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Registering with viewLifecycleOwner removes the menu provider when the view is
        // destroyed.
        activity?.addMenuProvider(this, viewLifecycleOwner)
        storeViewModel.checkOldPhotos()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                storeViewModel.filteredStoreList.collect { newList ->
                    storeAdapter.setItems(newList)
                }
            }
        }

        storeViewModel.progress.observe(viewLifecycleOwner, Observer{ show ->
            binding.progressStoreList.visibility = if (show) View.VISIBLE else View.GONE
        })

        // Forces a reload with the last known location, if there is one, and refreshes photos; the
        // swipe indicator is cleared at once because progressStoreList shows loading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            locationGlobal?.let {
                storeViewModel.getData(it, true)
            }
            storeViewModel.downloadPhotoToLocalStorage(forceRefresh = true)
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.recyclerStoreList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging the list drops SearchView focus, which hides its keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Скрываем фокус с SearchView
                    binding.searchView.clearFocus()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, a last visible position of 6 shows the FAB, while 5 or less hides
                // it.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findLastVisibleItemPosition() > 5) { // показать FAB, если проскроллено больше 5 элементов
                    // Returning early avoids calling show again on a FAB that is already visible.
                    if (binding.fab.visibility == View.VISIBLE) return
                    binding.fab.show()
                } else {
                    if (binding.fab.visibility == View.VISIBLE) binding.fab.hide()
                }
            }
        })
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves the submit to SearchView's default handling; filtering
            // already happens on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is sent as an empty string.
                storeViewModel.setSearchQuery(newText ?: "")
                return true
            }
        })

        binding.fab.setOnClickListener {
            binding.recyclerStoreList.smoothScrollToPosition(0)
        }

        }


      /**
       * Builds the generated action with the store, userId and null as the third argument, then
       * navigates through uiRouter using only its action id and arguments bundle.
       */
      fun openVisitsList(storeEntityItem: Store, userId: String) {
      val d = StoreListFragmentDirections.actionStoreListFragmentDestToVisitsListFragment(
        storeEntityItem, userId, null
      )
        uiRouter.navigateById(destinationId = d.actionId, bundle = d.arguments)
    }

}
