/*
 * Hilt injects the fields of a DMPScannerFragment through this interface's single method.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.dmpScanner;

public interface DMPScannerFragment_GeneratedInjector {
  void injectDMPScannerFragment(DMPScannerFragment dMPScannerFragment);
}
