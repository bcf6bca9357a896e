/*
 * Injection entry point that the fragment's component is cast to, so inject can fill a
 * SelectReasonAbsenceFragment's fields.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.selectReasonAbsence;

public interface SelectReasonAbsenceFragment_GeneratedInjector {
  void injectSelectReasonAbsenceFragment(SelectReasonAbsenceFragment selectReasonAbsenceFragment);
}
