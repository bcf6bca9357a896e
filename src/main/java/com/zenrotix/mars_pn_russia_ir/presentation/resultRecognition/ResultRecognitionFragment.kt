/*
 * Shows the recognition results for one shelf of a visit: a grid of photos and a list of
 * recognized products, switched by a tab layout. onViewCreated reads the navigation arguments,
 * sets up the action bar and the observers, then starts a coroutine. The coroutine asks the view
 * model for the shelf's orientation, uses it to pick the grid's column count, builds the photo
 * adapter and requests photos. View-model LiveData fill both adapters and toggle their visibility,
 * and tapping a photo opens a bounding-box screen with the same user, visit and shelf.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.ResultRecognitionFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ResultRecognitionFragment : AppBaseFragment(R.layout.result_recognition_fragment) {

    lateinit var productsNamesAdapter: RecognitionProductsAdapter
    lateinit var photosAdapter: RecognitionPhotosAdapter
    val viewModel by viewModels<ResultRecognitionViewModel>()
    private var _binding: ResultRecognitionFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView and the !! throws outside that window.
     */
    private val binding get() = _binding!!
    private var isVertical = 0

    /**
     * onViewCreated sets only one of these two: userId when the argument is present, otherwise
     * userIdMT.
     */
    private var userId: String? = null
    private var userIdMT: String? = null

    private var customMenu: Menu? = null

    /**
     * Overwritten from the navigation arguments. The value "result" makes the orientation menu
     * item return to the camera preview, and any other value returns to the result camera screen.
     */
    private var popBackStackFragment: String = "result"

    /**
     * Called once, from the coroutine in onViewCreated, after the column count is known.
     * photosAdapter is assigned here, so it stays uninitialized until then.
     */
    private fun initPhotosRecycler(
        userId: String?,
        visit: Visit,
        idShelf: String?,
        userIdMT: String?,
        columns: Int
    ) {
        binding.recyclerRecognitionPhotos.apply {
            val manager = GridLayoutManager(requireContext(), columns)
            addItemDecoration(ItemOffsetDecoration(columns, SPACING))
            layoutManager = manager
            // The listener captures the visit, shelf and both user ids, so every tap navigates
            // with the context this screen was opened with.
            photosAdapter = RecognitionPhotosAdapter(object :
                RecognitionPhotosAdapter.OnPhotoClickListener {
                override fun onPhotoClick(photoItem: Photo) {
                    Log.d(
                        "ResultRecognition",
                        "visit $visit idShelf $idShelf photo $photoItem"
                    )
                    openPhotoWithBoundingBoxFragment(userId, photoItem, visit, idShelf, userIdMT)
                }
            })

            adapter = photosAdapter
        }
    }

    private fun initProductsRecycler() {
        binding.recyclerRecognitionProducts.apply {
            layoutManager = LinearLayoutManager(
                this@ResultRecognitionFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            productsNamesAdapter = RecognitionProductsAdapter()
            adapter = productsNamesAdapter
        }
    }

    fun openPhotoWithBoundingBoxFragment(
        userId: String?,
        photo: Photo,
        visit: Visit?,
        idShelf: String?,
        userIdMT: String?
    ) {
        // popBackStackFragment is forwarded so the next screen receives the same back-navigation
        // choice.
        val action =
            ResultRecognitionFragmentDirections.actionResultRecognitionFragmentToPhotoWithBoundingBoxFragment(
                "", userId, photo, idShelf, visit, userIdMT, popBackStackFragment
            )
        findNavController().navigate(action)
    }

    private fun setObservers() {
        // The !! means a null product list from the view model throws instead of clearing the
        // adapter.
        viewModel.listRecognitionProducts.observe(viewLifecycleOwner) { items ->
            productsNamesAdapter.setItems(items!!)
        }
        viewModel.listRecognitionProductsVisibility.observe(viewLifecycleOwner) { isVisible ->
            binding.recyclerRecognitionProducts.isVisible = isVisible!!
            binding.textRecognitionProducts.isVisible = isVisible
        }
        // A photo list can arrive before the coroutine has created photosAdapter. Such an update
        // is dropped, and the coroutine requests the photos again right after creating the
        // adapter.
        viewModel.listRecognitionPhoto.observe(viewLifecycleOwner) { items ->
            if (::photosAdapter.isInitialized) photosAdapter.setItems(items!!, isVertical)
        }
        viewModel.listRecognitionsPhotoVisibility.observe(viewLifecycleOwner) { isVisible ->
            binding.recyclerRecognitionPhotos.isVisible = isVisible!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cell, menu)
        customMenu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ResultRecognitionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> uiRouter.navigateBack()
            R.id.orientation_menu -> {
                // Passing false keeps the target destination on the stack, so it becomes the
                // visible screen.
                if (popBackStackFragment == "result") {
                    findNavController().popBackStack(R.id.cameraPreviewFragment, false)
                } else {
                    findNavController().popBackStack(R.id.resultCameraFragment, false)
                }
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navArgs delegate reads the fragment's arguments bundle lazily on first access.
        val args by navArgs<ResultRecognitionFragmentArgs>()

        (activity as MainActivity).supportActionBar?.show()
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity).supportActionBar?.title = args.sceneName
        // When both user ids are null, the !! on userIdMT throws.
        if (args.userId != null) {
            userId = args.userId!!
        } else {
            userIdMT = args.userIdMT!!
        }
        val resultVisit = args.visit!!
        val idShelf: String? = args.shelfId
        popBackStackFragment = args.typePopBackStack
        binding.textVisitCodeInRecognitionFragment.text = resultVisit.vcode.toString()
        setObservers()
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine suspends until the view model returns the orientation. A value of 1 or
            // 3 gives one column, and any other value gives two.
            val value = async { viewModel.selectIsVertical(idShelf) }.await()
            val orientation = when (value) {
                1, 3 -> {
                    COLUMN_HORIZONTAL
                }
                else -> {
                    COLUMN_VERTICAL
                }
            }
            initPhotosRecycler(userId, resultVisit, idShelf, userIdMT, orientation)
            // Requested only after initPhotosRecycler, so the observer can pass the result to an
            // existing adapter.
            viewModel.filterRecognitionPhotos(idShelf)
        }
        initProductsRecycler()
        binding.tabLayoutResultRecognition.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Reads the selected position instead of the tab parameter. Position 0 loads the
                // photos, and any other position loads the products for this visit id and shelf.
                binding.tabLayoutResultRecognition.selectedTabPosition.let {
                    if (it == 0) {
                        viewModel.filterRecognitionPhotos(idShelf)
                    } else {
                        viewModel.filterRecognitionProducts(resultVisit.id, idShelf)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Splits the spacing so that outer edges and gaps between columns are all equal. With 2
     * columns and spacing 20, column 0 gets left 20 and right 10, and column 1 gets left 10 and
     * right 20. That gives 20 at each edge and 10 + 10 = 20 between the columns.
     */
    class ItemOffsetDecoration(private val spanCount: Int, private val spacing: Int) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapterPosition: Int = parent.getChildAdapterPosition(view)
            val column: Int = adapterPosition % spanCount
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            // Only the first row, positions 0 to spanCount - 1, gets top spacing. Every item gets
            // bottom spacing, so each gap between rows is one spacing wide.
            if (adapterPosition < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        }
    }

    companion object {
        /**
         * These are grid column counts chosen from the shelf orientation.
         */
        const val COLUMN_HORIZONTAL = 1
        const val COLUMN_VERTICAL = 2
        /**
         * ItemDecoration offsets are in pixels, so this spacing does not scale with screen
         * density.
         */
        const val SPACING = 20
    }

}
