/*
 * Hilt injects the fields of a GalleryFragment through this interface's single method.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
