/*
 * Contract for any input that can supply a Bitmap.
 */
package com.zenrotix.mars_pn_russia_ir.domain.barcode.camera;

import android.graphics.Bitmap;

public interface InputInfo {
    Bitmap getBitmap();
}
