/*
 * Injection entry point that the fragment's component is cast to, so inject can fill a
 * SendErrorRecognitionFragment's fields.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition;

public interface SendErrorRecognitionFragment_GeneratedInjector {
  void injectSendErrorRecognitionFragment(SendErrorRecognitionFragment sendErrorRecognitionFragment);
}
