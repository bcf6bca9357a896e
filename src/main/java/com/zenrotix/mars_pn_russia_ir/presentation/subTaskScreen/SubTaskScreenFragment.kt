/*
 * Shows the sub-scenes of one scene in a vertical list and sends taps on them to the camera or
 * result screens. onViewCreated reads the navigation arguments, sets up the toolbar and menu,
 * registers the view model observers, builds the adapter and finally asks the view model to load
 * the scene's items. A tap is passed to the view model, which emits either a sub-scene to
 * photograph or a result event. The observers turn these into navigation calls that carry the same
 * visit, user, step and store arguments onward.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentSubTaskScreenBinding
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.domain.model.SubScene
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.adapters.SubTaskScreenAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen.viewmodels.SubTaskScreenViewModel

class SubTaskScreenFragment : Hilt_SubTaskScreenFragment<FragmentSubTaskScreenBinding>(R.layout.fragment_sub_task_screen), MenuProvider {

    private val viewModel: SubTaskScreenViewModel by viewModels()

    /**
     * Set from the visit's vcode in onViewCreated before the menu provider is added, so the menu
     * title built in onCreateMenu can use it.
     */
    private var visitCode: String? = null

    private lateinit var subTaskScreenAdapter: SubTaskScreenAdapter

    /**
     * Sent to the adapter with every list update, so all rows follow the same editing mode.
     */
    private var readOnly = false

    private fun initSubSceneRecycler(visitId: String, userIdMT: String?, userId: String?, sceneId: String) {
        binding.recyclerSubScene.apply {
            layoutManager = LinearLayoutManager(this@SubTaskScreenFragment.context, LinearLayoutManager.VERTICAL, false)
            // The listener captures the visit, user and scene ids so the view model gets
            // everything it needs to decide which screen to open.
            subTaskScreenAdapter = SubTaskScreenAdapter(SubTaskScreenAdapter.OnSubSceneClickListener{ subScene ->
                viewModel.onSubSceneClick(subScene, visitId, userIdMT, userId, sceneId)
            })
            adapter = subTaskScreenAdapter
        }
    }

    private fun openCameraFragment(sceneId: String, userId: String?, subSceneName: String, userIdMT: String?, visit: Visit, stepCode: Int, subSceneId: String) {
        SubTaskScreenFragmentDirections.actionSubTaskScreenFragmentToCameraFragmentDest(sceneId, userId, userIdMT, visit, stepCode, subSceneName, subSceneId).run {
            uiRouter. navigateById(this.actionId, this.arguments)
        }
    }

    private fun openResultFragment(visitId: String, visit: Visit, userIdMT: String?, userId: String?, stepCode: Int, store: Store) {
        SubTaskScreenFragmentDirections.actionSubTaskScreenFragmentToResultFragment(visit, visitId, stepCode, userId, userIdMT, store).run {
            uiRouter. navigateById(this.actionId, this.arguments)
        }
    }

    private fun setObservers(
        userId: String?,
        userIdMT: String?,
        visit: Visit,
        stepCode: Int,
        sceneId: String,
        store: Store,
    ) {
        viewModel.subSceneAdapterItems.observe(viewLifecycleOwner) { list ->
            Log.d("SubTaskScreenFG","subSceneList "+list)
            // Reads the lateinit adapter; LiveData only delivers once the view lifecycle is
            // started, which comes after initSubSceneRecycler has assigned it.
            subTaskScreenAdapter.setItems(list, readOnly)
        }

        // A sub-scene whose id is null is ignored and no navigation happens.
        viewModel.openCameraFragmentSubScene().observe(viewLifecycleOwner) { subScene ->
            subScene.id?.let { subSceneId ->
                openCameraFragment(sceneId, userId, subScene.subSceneName, userIdMT, visit, stepCode, subSceneId)
            }
        }

        viewModel.openResultFragmentSingleEvent().observe(viewLifecycleOwner){
            // The visit's own id is passed as the visitId argument.
            openResultFragment(visit.id, visit, userIdMT, userId, stepCode, store)
        }

    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSubTaskScreenBinding =
        FragmentSubTaskScreenBinding.inflate(inflater, container, false)

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
        // For example, a vcode of 1234 gives the title "№ 1234".
        menu.findItem(R.id.visitCode).title = "№ $visitCode"
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) uiRouter.navigateBack()

        // Returns true for every item, so each selection is reported as handled even when it is
        // not the home button.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: SubTaskScreenFragmentArgs by navArgs()
        val userId = args.userId
        val userIdMT = args.userIdMT
        val visit = args.visit
        val stepCode = args.stepCode
        val sceneId = args.sceneId
        val store = args.store
        visitCode = visit.vcode.toString()
        // Step code 2 shows the sub-scenes without editing
        readOnly = stepCode == 2
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        // Tied to the view lifecycle, so the provider is removed when the view is destroyed and is
        // not added twice on recreation.
        this.activity?.addMenuProvider(this, this.viewLifecycleOwner)
        setObservers(userId, userIdMT, visit, stepCode, sceneId, store)
        binding.toolbarTitle.text = args.mainSceneName
        initSubSceneRecycler(visit.id, userIdMT, userId, sceneId)
        // Loading starts last, after the observers and the adapter are in place to receive the
        // list.
        viewModel.initSubSceneAdapterItems(sceneId)
    }
}
