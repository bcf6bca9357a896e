/*
 * Shows the scenes of a visit that have a recognition result, and opens the result for a scene
 * when it is tapped. onViewCreated reads the navigation arguments into fields, registers the
 * observer, builds the adapter, then hands the filtered scenes to the view model. The view model's
 * adapterScenesItems LiveData then fills the adapter. The click handler reads the visit, userId,
 * userIdMT and popBackStackFragment fields when it navigates.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentShelfListBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.adapters.ResultScenesListAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.resultScenesList.viewmodels.ResultScenesListViewModel

class ResultScenesListFragment : AppBaseFragment<FragmentShelfListBinding>(R.layout.fragment_shelf_list) {

    private val resultScenesListViewModel by viewModels<ResultScenesListViewModel>()
    private lateinit var resultAdapterScenes: ResultScenesListAdapter
    private lateinit var visit: Visit
    private var userId: String? = null
    private var userIdMT: String? = null

    /**
     * Set from args.state. It both selects which scene state is listed and is passed to
     * sortScenes.
     */
    private var stepCode = 0
    private var popBackStackFragment: String = "result"

    private fun initRecyclerScenes() {
        val recyclerView: RecyclerView = binding.recyclerScenesResult
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        resultAdapterScenes = ResultScenesListAdapter(object :
            ResultScenesListAdapter.OnSceneClickListener {
            override fun onSceneClick(scene: Scene) {
                // The fields are read at click time, so onViewCreated must assign them before the
                // list can be tapped.
                openResultRecognitionFragment(visit, scene.id, userId, userIdMT, scene.scene_name)
            }
        })
        recyclerView.adapter = resultAdapterScenes
    }


    private fun openResultRecognitionFragment(
        visit: Visit,
        id: String,
        userId: String?,
        userIdMT: String?,
        name: String
    ) {

        // The generated action takes the scene id third, after userId. This is not the order of
        // this method's parameters.
        ResultScenesListFragmentDirections.actionResultScenesListFragmentToResultRecognitionFragment(
            visit, userId, id, userIdMT, popBackStackFragment, name
        ).also {
            uiRouter.navigateById(it.actionId, it.arguments)
        }
    }

    /**
     * Scenes are kept only when their state equals stepType and their photoCount is not zero. For
     * example, with stepType 1, a scene with state 1 and 3 photos stays, while one with 0 photos
     * or with state 0 is dropped. If scenesList is null or its scenes are null or empty, nothing
     * is sent, and the adapter keeps whatever items it already has.
     */
    private fun setItemsOnAdapter(visit: Visit, stepType: Int) {
        visit.scenesList?.let {
            if (it.scenes?.isNotEmpty() == true) {
                Log.d(TAG, "visit.scenesList?.scenes ${visit.scenesList?.scenes}")
                resultScenesListViewModel.sortScenes(
                    ArrayList(visit.scenesList?.scenes!!.filter { it.state == stepType && it.photoCount != 0 }),
                    visit.idStore,
                    stepCode
                )
            }
        }
    }

    private fun setObservers() {
        resultScenesListViewModel.adapterScenesItems.observe(viewLifecycleOwner, { items ->
            resultAdapterScenes.setItems(items!!)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is needed so onOptionsItemSelected receives the up-arrow item enabled in
        // onViewCreated.
        setHasOptionsMenu(true)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShelfListBinding {
        return FragmentShelfListBinding.inflate(inflater, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Navigation back happens first, and the superclass result is still returned.
            android.R.id.home -> {
                uiRouter.navigateBack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.show()
        (activity as MainActivity).supportActionBar?.title =
            getString(R.string.sales_questions_title)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowHomeEnabled(true)

        val args: ResultScenesListFragmentArgs by navArgs()
        visit = args.visit
        userId = args.userId
        popBackStackFragment = args.typePopBackStack
        // The arguments must carry userId or userIdMT. When userId is null, userIdMT must be
        // non-null. When userId is present, userIdMT stays null.
        if (userId != null) {
            userId = args.userId!!
        } else {
            userIdMT = args.userIdMT!!
        }
        stepCode = args.state
        Log.d(TAG, "step code $stepCode")
        // The fields must be set before setItemsOnAdapter runs, because it reads stepCode, and the
        // adapter must exist before any delivered items reach the observer.
        setObservers()
        initRecyclerScenes()
        setItemsOnAdapter(visit, stepCode)
    }

    companion object {
        const val TAG = "ResultScenesList"
        const val STATE_RESULT_BEFORE = 0
        const val STATE_RESULT_AFTER = 1
    }
}
