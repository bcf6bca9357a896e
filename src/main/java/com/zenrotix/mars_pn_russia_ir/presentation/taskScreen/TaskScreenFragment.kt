/*
 * Shows the scenes of one visit step and lets the user photograph, add, clone and delete them,
 * then ask for the step's result. Navigation arguments feed TaskScreenViewModel. Adapter clicks
 * and button presses are passed on to it, and its LiveData events are answered by opening the
 * camera, sub-scene, result or reason-absence screens or a DMP dialog. The scene list and the
 * clone templates arrive as flows, collected only while the view is started. Observers are
 * registered before the view model is asked to load scenes, templates and the visit code.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentTaskScreenBinding
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.DmpDialogFragment
import com.zenrotix.mars_pn_russia_ir.presentation.dialog.data.DmpDialogBuildData
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.adapters.TaskScreenAdapter
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.models.EventCreateDmpDialog
import com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.viewmodels.TaskScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Сцены шага визита: фото по сценам, добавление и удаление сцен, затем получение результата.
 */
@AndroidEntryPoint
class TaskScreenFragment :
    Hilt_TaskScreenFragment<FragmentTaskScreenBinding>(R.layout.fragment_task_screen),
    TaskScreenAdapter.OnSceneClickListener {

    /**
     * Navigation arguments: visit, stepCode, storeItem, userId and userIdMT are read by nearly
     * every handler below.
     */
    private val args: TaskScreenFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, so the view model survives rotation while the view is rebuilt.
     */
    private val taskScreenViewModel: TaskScreenViewModel by viewModels()
    /**
     * Built once with the fragment as its click listener, so it outlives each view; setupSceneList
     * refills it after the view is recreated.
     */
    private val sceneAdapter = TaskScreenAdapter(this)

    /** The step's visit with the code this screen shows; args.visit may predate visit/create's answer. */
    private val visit: Visit
        get() = args.visit.copy(vcode = taskScreenViewModel.updateTextCode.value?.toIntOrNull() ?: args.visit.vcode)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, before the start-of-work commit below.
        taskScreenViewModel.setUtilsInformation(args.userId, args.userIdMT)
        // savedInstanceState is null only on the first creation, so the start of work on this step
        // is committed once per visit to the screen and not again after rotation or restore.
        if (savedInstanceState == null) {
            taskScreenViewModel.commitStartWorkOnStep(args.visit.id, args.stepCode, args.userId, args.userIdMT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarTitle.text = args.storeItem.storeName
            // The inflated menu holds the visitCode item whose title the updateTextCode observer
            // sets.
            toolbar.inflateMenu(R.menu.menu_visit_code)
            toolbar.setNavigationOnClickListener { uiRouter.navigateBack() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = sceneAdapter
            // Only flags the visit and sends workers; no navigation happens here, the result
            // screen opens when openResultFragmentSingleEvent fires.
            takeResultButton.setOnClickListener {
                taskScreenViewModel.updateFlagGetResult(args.visit.id)
                taskScreenViewModel.sendWorkers(
                    args.userIdMT, args.userId, args.visit.id, args.visit.idStore, args.stepCode.toString()
                )
            }
        }
        setObservers()
        taskScreenViewModel.initSceneAdapterItems(args.visit, args.stepCode)
        taskScreenViewModel.addCloneableScenes(args.storeItem.id, args.stepCode, args.visit.id)
        // Loads the code that updateTextCode publishes, which both the toolbar title and the visit
        // getter read.
        taskScreenViewModel.updateCode(args.visit.id)
    }

    private fun setObservers() {
        // findItem can return null, and the safe call then skips the title update.
        taskScreenViewModel.updateTextCode.observe(viewLifecycleOwner) { code ->
            binding.toolbar.menu.findItem(R.id.visitCode)?.title = "\u2116 $code"
        }
        taskScreenViewModel.buttonTakeResult.observe(viewLifecycleOwner) { enabled ->
            binding.takeResultButton.isEnabled = enabled
        }
        // Deletes the file only if it still exists; the boolean result of delete is ignored.
        taskScreenViewModel.deleteProcessedFile.observe(viewLifecycleOwner) { file ->
            if (file.exists()) file.delete()
        }
        taskScreenViewModel.openCameraFragment.observe(viewLifecycleOwner) { scene -> openCamera(scene.id, scene.scene_name) }
        // Passes the visit getter, so the sub-scene screen gets the code from visit/create when it
        // is known.
        taskScreenViewModel.openSubSceneFragmentSingleEvent.observe(viewLifecycleOwner) { scene ->
            uiRouter.navigateByDirection(
                TaskScreenFragmentDirections.actionTaskScreenFragmentToSubSceneFragment(
                    visit, args.storeItem, args.stepCode, args.userIdMT, args.userId, scene.scene_name, scene.id
                )
            )
        }
        // The result screen gets both the visit with its current code and the original visit id.
        taskScreenViewModel.openResultFragmentSingleEvent.observe(viewLifecycleOwner) {
            uiRouter.navigateByDirection(
                TaskScreenFragmentDirections.actionTaskScreenFragmentToResultFragment(
                    visit, args.visit.id, args.stepCode, args.userId, args.userIdMT, args.storeItem
                )
            )
        }
        taskScreenViewModel.eventCreateDmpDialog.observe(viewLifecycleOwner, ::showDmpDialog)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so binding and the adapter
            // are only touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // On each scene list, the adapter is refilled first, so the enable check and
                    // the scroll lookup both see the new list.
                    taskScreenViewModel.visitTaskScene.collect { scenes ->
                        sceneAdapter.setupSceneList(scenes)
                        taskScreenViewModel.checkIfResultButtonEnable(args.stepCode, args.storeItem.id, args.visit)
                        // Consuming clears the pending id, so the scroll happens once. For
                        // example, if a newly added scene sits at position 5, the list scrolls
                        // there; a negative position means the id is not in the list, and no
                        // scroll is made.
                        taskScreenViewModel.consumePendingScrollId()?.let { id ->
                            val position = sceneAdapter.findScenePositionById(id)
                            if (position >= 0) binding.recyclerView.scrollToPosition(position)
                        }
                    }
                }
                launch {
                    taskScreenViewModel.cloneableScenes.collect { names ->
                        sceneAdapter.setupSceneTemplateList(names)
                    }
                }
            }
        }
    }

    /**
     * The last direction argument is always null from this screen.
     */
    private fun openCamera(sceneId: String, sceneName: String) {
        uiRouter.navigateByDirection(
            TaskScreenFragmentDirections.actionTaskScreenFragmentToCameraFragmentDest(
                sceneId, args.userId, args.userIdMT, visit, args.stepCode, sceneName, null
            )
        )
    }

    /** The DMP of a scene: a photo of the scene, or the reason it is absent. */
    private fun showDmpDialog(event: EventCreateDmpDialog) {
        val dmp = event.productDMPUI
        // Turns the isRetail flag into a yes or no string for display.
        val isRetail = getString(if (dmp.isRetail) R.string.yes else R.string.no)
        // The period string is formatted from the DMP's start and finish values.
        val placementPeriod = getString(R.string.dmp_dialog_placement_period_value, dmp.start, dmp.finish)
        val data = DmpDialogBuildData(
            title = dmp.displayName,
            content = dmp.imageUrl,
            availabilityEquipment = isRetail,
            placementPeriod = placementPeriod,
            negativeText = getString(R.string.dmp_dialog_reason_absence),
            positiveText = getString(R.string.button_take_photo),
            onNegativeAction = {
                uiRouter.navigateByDirection(
                    TaskScreenFragmentDirections.taskScreenFragmentToSelectReasonAbsence(
                        event.sceneName, visit.vcode?.toString().orEmpty(), dmp.article.toString(), event.sceneId,
                        args.visit.id, args.userId, args.userIdMT, args.storeItem.id
                    )
                )
            },
            onPositiveAction = { openCamera(event.sceneId, event.sceneName) },
        )
        // A new dialog is created for every event and shown on the activity.
        DmpDialogFragment().apply { setDialogData(data) }.showCustomDialog(requireActivity())
    }

    override fun onSceneClick(scene: Scene) {
        // The scene is sent to the server before the view model chooses which screen to open next.
        taskScreenViewModel.sendSceneToServer(args.visit.id, args.userIdMT, args.userId, scene.id)
        taskScreenViewModel.openNextFragmentChoose(scene, args.storeItem.id)
    }

    override fun onDeleteScene(scene: Scene) {
        taskScreenViewModel.deleteScene(args.visit.id, args.userIdMT, args.userId, scene)
    }

    override fun onCloneScene(scene: Scene) {
        // Removes the number suffix to get the template name: "Shelf #2" becomes "Shelf", and a
        // name without " #" is kept whole.
        taskScreenViewModel.addNewCloneableScene(scene.scene_name.substringBefore(" #"), args.visit, args.stepCode)
    }

    override fun onAddSceneConfirmed(name: String) {
        // The name comes from the add-scene confirmation in the adapter.
        taskScreenViewModel.addNewUniqueScene(name, args.visit, args.stepCode)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTaskScreenBinding {
        // The view is inflated without being attached; the fragment's base class attaches it.
        return FragmentTaskScreenBinding.inflate(inflater, container, false)
    }
}
