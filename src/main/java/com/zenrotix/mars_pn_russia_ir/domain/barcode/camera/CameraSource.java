/*
 * Drives the legacy android.hardware.Camera. start opens the first back-facing camera with the
 * supported preview size closest to 1280x960, attaches the surface and starts a processing thread.
 * The camera fills four preallocated buffers, and the preview callback hands each one to
 * FrameProcessingRunnable. The runnable keeps only the newest pending frame and gives a replaced
 * buffer straight back to the camera. The processing thread passes each frame to the current
 * FrameProcessor under processorLock and then returns the buffer to the camera. stop joins the
 * thread before releasing the camera.
 */
package com.zenrotix.mars_pn_russia_ir.domain.barcode.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the back camera, shows its preview and hands each preview frame (NV21) to the frame
 * processor on a background thread, dropping frames that arrive while one is being processed.
 */
public class CameraSource {
    private static final String TAG = "CameraSource";
    /**
     * Target for selectPreviewSize. The size actually used is the nearest supported one, kept in
     * previewWidth and previewHeight.
     */
    private static final int TARGET_PREVIEW_WIDTH = 1280;
    private static final int TARGET_PREVIEW_HEIGHT = 960;

    private final GraphicOverlay graphicOverlay;
    private final Context context;
    /**
     * Non-null only between a successful start and stop; start returns early while it is set.
     */
    private Camera camera;
    private int previewWidth;
    private int previewHeight;
    /**
     * The display rotation from rotationFor, also passed to the processor in each FrameMetadata.
     */
    private int rotationDegrees;

    /**
     * A new thread is made on each start; stop joins it and clears this field.
     */
    private Thread processingThread;
    /**
     * A single runnable lives as long as this object; start and stop toggle its active flag.
     */
    private final FrameProcessingRunnable processingRunnable = new FrameProcessingRunnable();
    /**
     * Guards frameProcessor. Swapping or stopping the processor waits until a running process call
     * returns.
     */
    private final Object processorLock = new Object();
    private FrameProcessor frameProcessor;

    /** Keeps the ByteBuffer wrapping each preview buffer, so frames need no copy. */
    private final Map<byte[], ByteBuffer> bytesToByteBuffer = new IdentityHashMap<>();

    public CameraSource(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
        // Used by rotationFor to reach the window manager.
        this.context = graphicOverlay.getContext();
    }

    /**
     * Synchronized with stop, so the two cannot interleave; a second start while the camera is
     * open does nothing.
     */
    synchronized void start(SurfaceHolder surfaceHolder) throws IOException {
        if (camera != null) return;
        // If createCamera throws, camera stays null and no thread starts, so start can be called
        // again.
        camera = createCamera();
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
        // A fresh Thread is needed on each start, because a Java thread cannot be started twice.
        processingThread = new Thread(processingRunnable);
        // Must be set before the thread starts, because the previous stop left active false and
        // run would otherwise return at once.
        processingRunnable.setActive(true);
        processingThread.start();
    }

    synchronized void stop() {
        // setActive notifies the waiting thread, which sees the flag is off and returns.
        processingRunnable.setActive(false);
        if (processingThread != null) {
            try {
                // Waits for any process call in progress, so stop can be delayed by a slow
                // processor.
                processingThread.join();
            } catch (InterruptedException e) {
                Log.e(TAG, "Frame processing thread interrupted on stop.");
            }
            // The field is cleared even after an interrupt, so the next start makes a new thread.
            processingThread = null;
        }
        if (camera != null) {
            camera.stopPreview();
            // Clears the callback so no more frames reach the runnable.
            camera.setPreviewCallbackWithBuffer(null);
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Log.e(TAG, "Failed to clear camera preview: " + e);
            }
            // Released only after the join, so the processing thread never returns a buffer to a
            // released camera.
            camera.release();
            camera = null;
        }
        // These buffers belonged to the released camera; createCamera registers fresh ones on the
        // next start.
        bytesToByteBuffer.clear();
    }

    /**
     * Clears the overlay and stops the camera, then stops the processor under its lock. The
     * frameProcessor reference itself stays set.
     */
    public void release() {
        graphicOverlay.clear();
        stop();
        synchronized (processorLock) {
            if (frameProcessor != null) frameProcessor.stop();
        }
    }

    /**
     * The old processor is stopped before the new one is set, both under processorLock, so the
     * swap never overlaps a process call.
     */
    public void setFrameProcessor(FrameProcessor processor) {
        graphicOverlay.clear();
        synchronized (processorLock) {
            if (frameProcessor != null) frameProcessor.stop();
            frameProcessor = processor;
        }
    }

    private Camera createCamera() throws IOException {
        // -1 means no camera found yet; the first back-facing camera in index order is used.
        int cameraId = -1;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) throw new IOException("There is no available back camera.");
        Camera camera = Camera.open(cameraId);
        if (camera == null) throw new IOException("Could not open camera " + cameraId);

        Camera.Parameters parameters = camera.getParameters();
        // A null result, which means no sizes were listed, becomes an IOException below.
        Camera.Size size = selectPreviewSize(parameters.getSupportedPreviewSizes());
        if (size == null) throw new IOException("Could not find suitable preview size.");
        previewWidth = size.width;
        previewHeight = size.height;
        parameters.setPreviewSize(previewWidth, previewHeight);
        // NV21 is the format BarcodeProcessorDMP gives to ML Kit.
        parameters.setPreviewFormat(ImageFormat.NV21);

        // The same value goes to the preview display orientation and to the picture rotation
        // parameter.
        rotationDegrees = rotationFor(cameraInfo);
        camera.setDisplayOrientation(rotationDegrees);
        parameters.setRotation(rotationDegrees);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus is set only when the camera lists it; otherwise the default
        // focus mode stays.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);

        // With the with-buffer callback, frames arrive only in buffers added through
        // addCallbackBuffer. While every buffer is still held, new frames are dropped.
        camera.setPreviewCallbackWithBuffer(new CameraPreviewCallback());
        // Four buffers: one in processing, one waiting, two being filled by the camera.
        for (int i = 0; i < 4; i++) {
            camera.addCallbackBuffer(createPreviewBuffer());
        }
        return camera;
    }

    /** The supported size closest to the target, by summed width and height difference. */
    private static Camera.Size selectPreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int minDiff = Integer.MAX_VALUE;
        // A null list yields null, which createCamera turns into an IOException.
        if (sizes == null) return null;
        for (Camera.Size size : sizes) {
            // For supported sizes 1920x1080, 1280x720 and 640x480, the differences are 760, 240
            // and 1120, so 1280x720 is chosen.
            int diff = Math.abs(size.width - TARGET_PREVIEW_WIDTH) + Math.abs(size.height - TARGET_PREVIEW_HEIGHT);
            // Strict less-than keeps the earlier of two equally close sizes.
            if (diff < minDiff) {
                best = size;
                minDiff = diff;
            }
        }
        return best;
    }

    private int rotationFor(Camera.CameraInfo cameraInfo) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0;
        }
        // For a sensor orientation of 90 at ROTATION_90, this gives (90 - 90 + 360) % 360 = 0, and
        // at ROTATION_0 it gives 90. Adding 360 keeps the value non-negative before the modulo.
        return (cameraInfo.orientation - degrees + 360) % 360;
    }

    private byte[] createPreviewBuffer() {
        // NV21 has 12 bits per pixel, so a 1280x960 preview needs 14,745,600 bits, which is
        // 1,843,200 bytes, and the buffer gets one byte more.
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        // Computed as a long so that the product cannot overflow int.
        long sizeInBits = (long) previewWidth * previewHeight * bitsPerPixel;
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0d) + 1;
        byte[] byteArray = new byte[bufferSize];
        // Wraps the array without copying, so the ByteBuffer and the camera share the same bytes.
        ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
        // Identity keys match the exact array the camera hands back to the preview callback.
        bytesToByteBuffer.put(byteArray, byteBuffer);
        return byteArray;
    }

    private class CameraPreviewCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Only hands the frame over; all processing happens on the processing thread.
            processingRunnable.setNextFrame(data, camera);
        }
    }

    /** Runs on the processing thread: takes the newest frame and hands it to the processor. */
    private class FrameProcessingRunnable implements Runnable {
        private final Object lock = new Object();
        private boolean active = true;
        /**
         * At most one frame waits at a time; guarded by lock.
         */
        private ByteBuffer pendingFrameData;

        void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                // Wakes run, so a deactivated thread can leave its wait.
                lock.notifyAll();
            }
        }

        void setNextFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                // A frame that is still waiting is superseded, and its buffer goes straight back
                // to the camera to be filled again.
                if (pendingFrameData != null) {
                    camera.addCallbackBuffer(pendingFrameData.array());
                    pendingFrameData = null;
                }
                // Maps the camera's array back to its wrapper; arrays not made by
                // createPreviewBuffer are skipped.
                ByteBuffer buffer = bytesToByteBuffer.get(data);
                if (buffer == null) {
                    Log.d(TAG, "Skipping frame: no buffer found for the frame data.");
                    return;
                }
                pendingFrameData = buffer;
                // Wakes run, which may be waiting for a frame.
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            ByteBuffer data;
            while (true) {
                synchronized (lock) {
                    // The loop re-checks after each wakeup and leaves only with a frame or when
                    // deactivated.
                    while (active && pendingFrameData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            Log.e(TAG, "Frame processing loop terminated.", e);
                            return;
                        }
                    }
                    // Deactivation wins over a pending frame: the frame is dropped and the thread
                    // ends.
                    if (!active) {
                        pendingFrameData = null;
                        return;
                    }
                    // The frame is taken out under lock, so processing runs without holding it and
                    // the callback can queue the next frame meanwhile.
                    data = pendingFrameData;
                    pendingFrameData = null;
                }
                try {
                    // processorLock is held for the whole process call, so setFrameProcessor and
                    // release wait until it returns.
                    synchronized (processorLock) {
                        if (frameProcessor != null) {
                            frameProcessor.process(data,
                                new FrameMetadata(previewWidth, previewHeight, rotationDegrees), graphicOverlay);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from the processor are only logged, so one bad frame does not end
                    // the loop.
                    Log.e(TAG, "Exception thrown from receiver.", e);
                } finally {
                    // Reads the field once and returns the buffer to the camera so it can carry
                    // another frame; skipped when no camera is open.
                    Camera current = camera;
                    if (current != null) current.addCallbackBuffer(data.array());
                }
            }
        }
    }
}
