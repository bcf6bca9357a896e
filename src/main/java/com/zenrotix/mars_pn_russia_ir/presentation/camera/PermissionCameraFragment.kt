/*
 * Asks for the camera permissions and, once they are held, moves on to one of three screens chosen
 * from the navigation arguments. When any permission is missing, onCreate requests
 * CAMERA_PERMISSIONS_REQUIRED with request code 10. onRequestPermissionsResult then either routes
 * onward or shows an indefinite snackbar whose action opens this app's system settings page.
 * onResume repeats the routing check, so coming back from settings with the permission granted
 * still navigates. The snackbar is kept in cameraSnackbar so it can be dismissed on back
 * navigation and in onStop.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.common.util.getSnackBar
import com.zenrotix.mars_pn_russia_ir.databinding.PermissionCameraFragmentBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import androidx.navigation.NavArgsLazy

import androidx.core.content.ContextCompat

@AndroidEntryPoint
class PermissionCameraFragment :
    AppBaseFragment<PermissionCameraFragmentBinding>(R.layout.permission_camera_fragment) {

    companion object {

        /**
         * This is true only when every entry of CAMERA_PERMISSIONS_REQUIRED is granted; for an
         * empty array, all returns true.
         */
        fun hasPermissions(context: Context) = CAMERA_PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private var cameraSnackbar: Snackbar? = null
    /**
     * The navigation arguments are parsed lazily from the fragment's arguments bundle, and reading
     * safeArgs while that bundle is null throws IllegalStateException.
     */
    val safeArgs: PermissionCameraFragmentArgs by NavArgsLazy(PermissionCameraFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private fun openCameraFragmentFromSubTaskScreen() {
        val directions = PermissionCameraFragmentDirections
            .permissionCameraToCameraFragmentPopUpSubTaskFragment(
                sceneId = safeArgs.sceneId,
                userId = safeArgs.userId,
                userIdMT = safeArgs.userIdMT,
                visit = safeArgs.visit,
                state = safeArgs.state,
                nameShelf = safeArgs.nameShelf.orEmpty(),
                subSceneId = safeArgs.subSceneId
            )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    private fun openCameraFragmentFromTaskScreen() {
        val directions = PermissionCameraFragmentDirections
            .permissionCameraToCameraFragmentPopUpTaskScreenFragment(
                sceneId = safeArgs.sceneId,
                userId = safeArgs.userId,
                userIdMT = safeArgs.userIdMT,
                visit = safeArgs.visit,
                state = safeArgs.state,
                nameShelf = safeArgs.nameShelf.orEmpty(),
                subSceneId = null
            )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    private fun openScannerFragmentFromPhotoBoundingBoxFragment() {
        // Without a bbox there is nothing to send, so this returns without navigating; both
        // callers check bbox before calling it.
        val bbox = safeArgs.bbox ?: return
        val directions = PermissionCameraFragmentDirections
            .actionPermissionCameraFragmentDestToSendErrorRecognitionFragment(
                userId = safeArgs.userId,
                userIdMT = safeArgs.userIdMT,
                visit = safeArgs.visit,
                visitId = safeArgs.visit.id,
                shelfId = safeArgs.sceneId,
                bbox = bbox
            )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (!hasPermissions(requireContext())) {
            // Request code 10 is matched again in onRequestPermissionsResult, so both places must
            // use the same value.
            requestPermissions(CAMERA_PERMISSIONS_REQUIRED, 10)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The snackbar is indefinite and would otherwise stay on screen through the back
                // navigation.
                cameraSnackbar?.dismiss()
                uiRouter.navigateBack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            // Only the first grant result is checked, and an empty array, as returned for a
            // cancelled request, counts as denied and leads to the snackbar.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                // The routes are chosen in order: a bbox wins first, then a null or empty
                // subSceneId picks the task screen, and anything else picks the sub-task screen.
                // For example, a null bbox with subSceneId "12" opens the sub-task camera.
                when {
                    safeArgs.bbox != null -> {
                        openScannerFragmentFromPhotoBoundingBoxFragment()
                    }
                    safeArgs.subSceneId.isNullOrEmpty() -> {
                        openCameraFragmentFromTaskScreen()
                    }
                    else -> {
                        openCameraFragmentFromSubTaskScreen()
                    }
                }
            } else {
                // With LENGTH_INDEFINITE the message stays until it is dismissed in onStop or on
                // back. Its action opens the ACTION_APPLICATION_DETAILS_SETTINGS page for this
                // app's package so the user can grant the permission there, and onResume then
                // routes onward.
                cameraSnackbar = requireView().getSnackBar(
                    msg = requireContext().getString(R.string.permission_camera_denied),
                    length = Snackbar.LENGTH_INDEFINITE,
                    actionMessage = requireContext().getString(R.string.switch_on),
                    action = {
                        val i = Intent()
                        i.action = ACTION_APPLICATION_DETAILS_SETTINGS
                        i.data = Uri.fromParts(
                            "package",
                            "com.zenrotix.mars_pn_russia_ir", null
                        )
                        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(i)
                    }
                )
                cameraSnackbar?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one when the permission is already held
        // and the return from system settings, so a permission granted there routes onward without
        // a new request.
        if (hasPermissions(requireContext())) {
            when {
                safeArgs.bbox != null -> {
                    openScannerFragmentFromPhotoBoundingBoxFragment()
                }
                safeArgs.subSceneId.isNullOrEmpty() -> {
                    openCameraFragmentFromTaskScreen()
                }
                else -> {
                    openCameraFragmentFromSubTaskScreen()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps the indefinite snackbar from outliving the visible fragment.
        cameraSnackbar?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the host activity is not a MainActivity.
        val activity = getActivity() as MainActivity

        activity.supportActionBar?.apply {
            setTitle(getString(R.string.camera))
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PermissionCameraFragmentBinding {
        return PermissionCameraFragmentBinding.inflate(inflater, container, false)
    }
}
