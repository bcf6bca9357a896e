/*
 * Carries SendErrorRecognitionViewModel's fully qualified class name as a string key. The typed
 * static field ties the key to that class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition;

public final class SendErrorRecognitionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.SendErrorRecognitionViewModel";

  static SendErrorRecognitionViewModel keepFieldType;
}
