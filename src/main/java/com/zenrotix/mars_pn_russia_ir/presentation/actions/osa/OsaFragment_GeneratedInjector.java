/*
 * Declares the method the generated fragment component implements. Hilt_OsaFragment casts its
 * component to this type to inject OsaFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.osa;

public interface OsaFragment_GeneratedInjector {
   void injectOsaFragment(OsaFragment osaFragment);
}
