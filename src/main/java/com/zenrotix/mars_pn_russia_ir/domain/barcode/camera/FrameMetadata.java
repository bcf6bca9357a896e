package com.zenrotix.mars_pn_russia_ir.domain.barcode.camera;

/**
 * Size and rotation of one camera preview frame.
 */
public class FrameMetadata {
    public final int width;
    public final int height;
    public final int rotation;

    public FrameMetadata(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
