/*
 * Declares the single call that the fragment component offers to fill TaskScreenFragment's
 * injected members.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.taskScreen;

public abstract interface TaskScreenFragment_GeneratedInjector {
    
    public abstract void injectTaskScreenFragment(com.zenrotix.mars_pn_russia_ir.presentation.taskScreen.TaskScreenFragment taskScreenFragment);
}
