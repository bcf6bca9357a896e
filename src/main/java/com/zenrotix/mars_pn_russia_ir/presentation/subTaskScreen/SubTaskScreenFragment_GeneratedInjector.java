/*
 * Interface inject() casts the component to before filling SubTaskScreenFragment.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen;

public interface SubTaskScreenFragment_GeneratedInjector {
    void injectSubTaskScreenFragment(SubTaskScreenFragment subTaskScreenFragment);
}
