/*
 * Contract for processing a camera frame buffer with its metadata onto an overlay, and for
 * stopping.
 */
package com.zenrotix.mars_pn_russia_ir.domain.barcode.camera;

import java.nio.ByteBuffer;

public interface FrameProcessor {
    void process(ByteBuffer buffer, FrameMetadata metadata, GraphicOverlay graphicOverlay);

    void stop();
}
