package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.StringHolder
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferenceNightMode
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentSendErrorRecognitionBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.adapter.SendErrorRecognitionAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reports a wrong recognition of one bounding box: the user picks the product that is really on
 * the shelf (the list puts products of the box's category, brand and technology first) and goes on
 * to the adjustment screen, which sends the error.
 */
@AndroidEntryPoint
class SendErrorRecognitionFragment :
    Hilt_SendErrorRecognitionFragment<FragmentSendErrorRecognitionBinding>(R.layout.fragment_send_error_recognition),
    MenuProvider {

    @Inject
    lateinit var stringHolder: StringHolder

    private val args: SendErrorRecognitionFragmentArgs by navArgs()
    private val viewModel: SendErrorRecognitionViewModel by viewModels()
    private lateinit var adapter: SendErrorRecognitionAdapter

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSendErrorRecognitionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        activity?.addMenuProvider(this, viewLifecycleOwner)
        binding.toolbarTitle.text = args.bbox.sku ?: args.bbox.category.orEmpty()
        binding.cameraPreview.visibility = View.GONE

        adapter = SendErrorRecognitionAdapter(object : SendErrorRecognitionAdapter.OnProductClickListener {
            override fun onProductClick(product: AvailableProduct, position: Int) {
                openAdjustmentDetails(product.displayName)
            }
        })
        binding.pointProductRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.pointProductRecyclerview.adapter = adapter

        binding.pointProductSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.findProductByQuery(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.findProductByQuery(newText.orEmpty())
                return true
            }
        })

        val nightMode = SharedPreferenceNightMode(requireContext().applicationContext).loadNightModeState()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val products = if (state.isSearching) state.suggestedProductList else state.productList
                    adapter.setItems(ArrayList(products), nightMode)
                }
            }
        }
        viewModel.getMissingListProducts(args.bbox.bboxId)
    }

    private fun openAdjustmentDetails(productName: String) {
        val directions = SendErrorRecognitionFragmentDirections
            .actionSendErrorRecognitionFragmentToAdjustmentDetailsFragment(
                productName = productName,
                visitId = args.visitId,
                userId = args.userId,
                userIdMT = args.userIdMT,
                sceneId = args.shelfId,
                bboxId = args.bbox.bboxId,
                photoId = args.bbox.photoId,
                typeOfScanning = TYPE_OF_SCANNING
            )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.visitCode)?.title = "\u2116 ${args.visit.vcode ?: ""}"
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) uiRouter.navigateBack()
        return true
    }

    companion object {
        /** The adjustment screen sends a recognition error for this type. */
        const val TYPE_OF_SCANNING = "errorRecognition"
    }
}
