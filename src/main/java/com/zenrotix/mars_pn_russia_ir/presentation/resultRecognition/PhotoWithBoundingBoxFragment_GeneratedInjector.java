/*
 * The fragment's component implements this interface, which lets inject() hand the
 * PhotoWithBoundingBoxFragment over for member injection.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.resultRecognition;

public interface PhotoWithBoundingBoxFragment_GeneratedInjector {
  void injectPhotoWithBoundingBoxFragment(
      PhotoWithBoundingBoxFragment photoWithBoundingBoxFragment);
}
