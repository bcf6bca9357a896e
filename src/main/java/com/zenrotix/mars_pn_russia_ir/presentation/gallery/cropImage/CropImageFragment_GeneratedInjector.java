/*
 * Interface through which Hilt's component injects a CropImageFragment instance.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery.cropImage;

public interface CropImageFragment_GeneratedInjector {
  void injectCropImageFragment(CropImageFragment cropImageFragment);
}
