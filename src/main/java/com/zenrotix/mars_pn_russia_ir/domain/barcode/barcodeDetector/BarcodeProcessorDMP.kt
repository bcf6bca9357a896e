/*
 * Scans camera frames for barcodes with ML Kit and feeds the results to the DMP scanner view
 * model. The processing fields are non-null only while a scan is in flight. Each scan's completion
 * listener takes whatever frame is waiting in the latest fields, so waiting frames are
 * overwritten, not queued. A scan result changes the workflow state only while the view model
 * reports the camera as live.
 */
package com.zenrotix.mars_pn_russia_ir.domain.barcode.barcodeDetector

import android.util.Log
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.FrameMetadata
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.FrameProcessor
import com.zenrotix.mars_pn_russia_ir.domain.barcode.camera.GraphicOverlay
import com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner.viewmodels.DMPScannerViewModel
import java.nio.ByteBuffer

/**
 * Runs ML Kit barcode scanning on the camera frames of the DMP scanner. One frame is scanned at a
 * time; the newest frame that came in meanwhile is scanned next.
 */
class BarcodeProcessorDMP(
    private val graphicOverlay: GraphicOverlay,
    private val workflowModel: DMPScannerViewModel
) : FrameProcessor {

    private val scanner = BarcodeScanning.getClient()

    /**
     * Holds the newest frame that has not been scanned yet. A newer frame overwrites it.
     */
    private var latestFrame: ByteBuffer? = null
    private var latestFrameMetaData: FrameMetadata? = null
    /**
     * Non-null while a scan runs. The chain of scans stops once these are set back to null.
     */
    private var processingFrame: ByteBuffer? = null
    private var processingFrameMetaData: FrameMetadata? = null

    @Synchronized
    override fun process(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay) {
        latestFrame = data
        latestFrameMetaData = frameMetadata
        // When a scan is already running, the frame just waits in latestFrame, and that scan's
        // completion picks it up.
        if (processingFrame == null && processingFrameMetaData == null) {
            processLatestFrame()
        }
    }

    @Synchronized
    private fun processLatestFrame() {
        // Moving the latest frame into processing and clearing the latest fields marks the frame
        // as taken. With no frame waiting, both processing fields become null, which ends the
        // chain so that the next process call restarts it.
        processingFrame = latestFrame
        processingFrameMetaData = latestFrameMetaData
        latestFrame = null
        latestFrameMetaData = null
        val frame = processingFrame ?: return
        val frameMetaData = processingFrameMetaData ?: return
        // The frame is read as NV21, the format CameraSource sets on the camera. The completion
        // listener runs after both success and failure and starts on the next waiting frame.
        scanner.process(
            frame,
            frameMetaData.width,
            frameMetaData.height,
            frameMetaData.rotation,
            InputImage.IMAGE_FORMAT_NV21
        )
            .addOnSuccessListener { results -> onSuccess(results) }
            .addOnFailureListener { e -> Log.e(TAG, "Barcode detection failed!", e) }
            .addOnCompleteListener { processLatestFrame() }
    }

    private fun onSuccess(results: List<Barcode>) {
        // Results that arrive after the camera stops being live are dropped without touching the
        // state.
        if (!workflowModel.isCameraLive) return
        // Takes the first barcode that has a raw value. For raw values [null, "A1", "B2"], "A1" is
        // chosen.
        val barcode = results.firstOrNull { it.rawValue != null }
        if (barcode == null) {
            // Having no readable barcode sets the state back to DETECTING.
            workflowModel.setWorkflowState(DMPScannerViewModel.WorkflowState.DETECTING)
        } else {
            workflowModel.setWorkflowState(DMPScannerViewModel.WorkflowState.DETECTED)
            workflowModel.detectedBarcode.value = barcode.rawValue
        }
        // Redraws the overlay after each state update.
        graphicOverlay.invalidate()
    }

    /**
     * Closes the ML Kit client. CameraSource calls this when the processor is replaced or
     * released.
     */
    override fun stop() {
        scanner.close()
    }

    companion object {
        private const val TAG = "BarcodeProcessorDMP"
    }
}
