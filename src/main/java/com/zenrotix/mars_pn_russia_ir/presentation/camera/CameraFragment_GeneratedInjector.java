/*
 * Declares the single method that injects dependencies into a CameraFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
