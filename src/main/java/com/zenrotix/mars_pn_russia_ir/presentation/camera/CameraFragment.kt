package com.zenrotix.mars_pn_russia_ir.presentation.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.util.hide
import com.zenrotix.mars_pn_russia_ir.common.util.show
import com.zenrotix.mars_pn_russia_ir.common.util.showToast
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.databinding.CameraUiContainerBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Takes the photos of one scene with CameraX. Each shot is saved as <photo id>.jpg in the scene's
 * folder, then compressed, stored and uploaded by CameraFragmentViewModel.savePhoto.
 */
@AndroidEntryPoint
class CameraFragment :
    Hilt_CameraFragment<CameraUiContainerBinding>(R.layout.camera_ui_container),
    MenuProvider {

    private val args: CameraFragmentArgs by navArgs()
    val cameraFragmentViewModel: CameraFragmentViewModel by activityViewModels()

    val sceneId: String get() = args.sceneId
    val subSceneId: String? get() = args.subSceneId
    val state: Int get() = args.state
    val userId: String? get() = args.userId
    val userIdMt: String? get() = args.userIdMT
    val visitId: String get() = args.visit.id
    private val visit: Visit get() = args.visit

    /** Set once a shot reached the disk; decides what leaving the camera does. */
    var ifPhotoExist = false

    /** 1 while the device is held upright, 0 while it is turned sideways. */
    var isVertical = 1

    /** Whether the scene already keeps an orientation from an earlier photo. */
    var hasStoredOrientation = false

    private var visitCode = ""
    private var flashMode = ImageCapture.FLASH_MODE_AUTO
    private var imageCapture: ImageCapture? = null
    private lateinit var outputDirectory: File
    private lateinit var orientationEventListener: OrientationEventListener

    /** Without the camera permission the screen is left with a notice. */
    private val requestCameraPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.all { it }) {
                setUpCamera()
            } else {
                showToast(R.string.permission_camera_denied, Toast.LENGTH_LONG)
                uiRouter.navigateBack()
            }
        }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CameraUiContainerBinding.inflate(inflater, container, false)

    override fun isEdgeToEdgeScreen(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSupportActionBar(binding.toolbar)
        activity?.addMenuProvider(this, viewLifecycleOwner)
        binding.toolbarTitle.text = args.nameShelf
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { leaveCamera() }

        outputDirectory = cameraFragmentViewModel.getOutputDirectory(requireContext(), args.nameShelf)
        cameraFragmentViewModel.updateCode(visitId)
        cameraFragmentViewModel.selectIsVertical(sceneId)

        setObservers()
        setListeners()
        setUpOrientationListener()
        if (hasCameraPermissions(requireContext())) {
            setUpCamera()
        } else {
            requestCameraPermissions.launch(CAMERA_PERMISSIONS_REQUIRED)
        }
    }

    private fun setObservers() {
        cameraFragmentViewModel.updateTextCode.observe(viewLifecycleOwner) {
            visitCode = it
            requireActivity().invalidateMenu()
        }
        cameraFragmentViewModel.imageCaptureBtn.observe(viewLifecycleOwner) {
            binding.cameraCaptureButton.isEnabled = it
        }
        cameraFragmentViewModel.warningCardView.observe(viewLifecycleOwner) {
            binding.warningCardView.visibility = if (it) View.VISIBLE else View.GONE
        }
        cameraFragmentViewModel.progress.observe(viewLifecycleOwner) {
            binding.loadingCameraProgressBar.apply { if (it) show() else hide() }
        }
        cameraFragmentViewModel.isVertical.observe(viewLifecycleOwner) { updateOrientationWarning() }
        cameraFragmentViewModel.updateUiPhotoView.observe(viewLifecycleOwner) { updateThumbnails() }
        cameraFragmentViewModel.uriFirstPhoto.observe(viewLifecycleOwner) {
            Glide.with(binding.buttonPhotoViewFirst).load(it).into(binding.buttonPhotoViewFirst)
        }
        cameraFragmentViewModel.uriSecondPhoto.observe(viewLifecycleOwner) {
            Glide.with(binding.buttonPhotoViewSecond).load(it).into(binding.buttonPhotoViewSecond)
        }
        cameraFragmentViewModel.visibilityFirstPreview.observe(viewLifecycleOwner) {
            binding.buttonPhotoViewFirst.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        cameraFragmentViewModel.visibilitySecondPhoto.observe(viewLifecycleOwner) {
            binding.buttonPhotoViewSecond.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        cameraFragmentViewModel.eventNavigateBack.observe(viewLifecycleOwner) { uiRouter.navigateBack() }
        cameraFragmentViewModel.eventDMPScanner.observe(viewLifecycleOwner) { openDMPScanner(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                IsVerticalFlow(cameraFragmentViewModel.observeIsVerticalFragment(sceneId))
                    .collect(HasStoredOrientationCollector(this@CameraFragment))
            }
        }
    }

    private fun setListeners() {
        binding.cameraCaptureButton.setOnClickListener { takePhoto() }
        binding.buttonPhotoViewFirst.setOnClickListener { openGallery() }
        binding.buttonPhotoViewSecond.setOnClickListener { openGallery() }
        binding.flashAuto.setOnClickListener { setFlashMode(ImageCapture.FLASH_MODE_ON) }
        binding.flashOn.setOnClickListener { setFlashMode(ImageCapture.FLASH_MODE_OFF) }
        binding.flashOff.setOnClickListener { setFlashMode(ImageCapture.FLASH_MODE_AUTO) }
        setFlashMode(flashMode)
    }

    /** Shows only the button of the current mode; tapping it moves to the next mode. */
    private fun setFlashMode(mode: Int) {
        flashMode = mode
        imageCapture?.flashMode = mode
        binding.flashAuto.visibility = if (mode == ImageCapture.FLASH_MODE_AUTO) View.VISIBLE else View.GONE
        binding.flashOn.visibility = if (mode == ImageCapture.FLASH_MODE_ON) View.VISIBLE else View.GONE
        binding.flashOff.visibility = if (mode == ImageCapture.FLASH_MODE_OFF) View.VISIBLE else View.GONE
    }

    private fun setUpOrientationListener() {
        orientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
                val rotation = when (orientation) {
                    in 45 until 135 -> Surface.ROTATION_270
                    in 135 until 225 -> Surface.ROTATION_180
                    in 225 until 315 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                imageCapture?.targetRotation = rotation
                val vertical = if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) 1 else 0
                if (vertical != isVertical) {
                    isVertical = vertical
                    updateOrientationWarning()
                }
            }
        }
    }

    /** A scene keeps the orientation of its first photo: held otherwise, the shutter is off. */
    private fun updateOrientationWarning() {
        val stored = cameraFragmentViewModel.isVertical.value
        val mismatch = hasStoredOrientation && stored != null && stored != isVertical
        cameraFragmentViewModel.isWarningCardViewVisible(mismatch)
        cameraFragmentViewModel.isImageCaptureButtonStatusChanged(!mismatch)
    }

    private fun setUpCamera() {
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setFlashMode(flashMode)
            .build()
        cameraFragmentViewModel.isImageCaptureButtonStatusChanged(true)
        binding.loadingCameraProgressBar.show()
        // A device without a usable CameraX camera keeps the shutter; the shot then has no preview.
        val cameraProviderFuture = runCatching { ProcessCameraProvider.getInstance(requireContext()) }
            .getOrElse {
                binding.loadingCameraProgressBar.hide()
                cameraFragmentViewModel.logBackCameraUnavailable(visitId)
                return
            }
        cameraProviderFuture.addListener({
            val view = bindingOrNull ?: return@addListener
            view.loadingCameraProgressBar.hide()
            val cameraProvider = runCatching { cameraProviderFuture.get() }.getOrNull()
            val imageCapture = imageCapture
            if (cameraProvider == null || imageCapture == null ||
                !runCatching { cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) }.getOrDefault(false)
            ) {
                cameraFragmentViewModel.logBackCameraUnavailable(visitId)
                return@addListener
            }
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(view.viewFinder.surfaceProvider)
            }
            cameraProvider.unbindAll()
            runCatching {
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture
                )
            }.onFailure { cameraFragmentViewModel.writeLog("CameraFragment: use case binding failed: $it") }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        val guidPhoto = UUID.randomUUID().toString()
        val photoFile = cameraFragmentViewModel.createFile(outputDirectory, guidPhoto, PHOTO_EXTENSION)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // The shutter hands the shot to CapturePhotoCallback, which stores and uploads it.
        CameraShutter.takePicture(
            imageCapture, outputOptions, ContextCompat.getMainExecutor(requireContext()),
            CapturePhotoCallback(photoFile, this, guidPhoto)
        )
    }

    private fun updateThumbnails() {
        cameraFragmentViewModel.updateGalleryThumbnail(outputDirectory, sceneId, subSceneId)
    }

    private fun openGallery() {
        val directions = CameraFragmentDirections.actionCameraFragmentDestToGalleryFragment(
            rootDirectory = outputDirectory.absolutePath,
            userId = userId,
            userIdMt = userIdMt,
            sceneId = sceneId,
            subSceneId = subSceneId,
            nameShelf = args.nameShelf,
            state = state,
            visit = visit,
            vCode = visitCode,
            visitId = visitId
        )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    private fun openDMPScanner(data: QrCodeScanningData) {
        // The shot is handed on to the scanner: leaving the camera after it goes back out.
        ifPhotoExist = false
        val directions = CameraFragmentDirections.actionCameraFragmentDestToDMPScannerFragment(
            userId = userId,
            userIdMT = userIdMt,
            sceneName = args.nameShelf,
            visitId = visitId,
            sceneId = sceneId,
            typeOfScanning = data.typeOfScanning,
            visitCode = visitCode,
            article = data.article,
            storeId = visit.idStore
        )
        uiRouter.navigateById(directions.actionId, directions.arguments)
    }

    /** Leaving updates the scene's photo count; a promo DMP scene goes on to the QR scanner. */
    private fun leaveCamera() {
        cameraFragmentViewModel.handleBackNavigation(sceneId, visit, userId, userIdMt, ifPhotoExist)
    }

    override fun onResume() {
        super.onResume()
        orientationEventListener.enable()
        updateThumbnails()
    }

    override fun onPause() {
        super.onPause()
        orientationEventListener.disable()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_visit_code, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.visitCode)?.title = "\u2116 $visitCode"
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) leaveCamera()
        return true
    }

    companion object {
        private const val PHOTO_EXTENSION = ".jpg"
    }
}
