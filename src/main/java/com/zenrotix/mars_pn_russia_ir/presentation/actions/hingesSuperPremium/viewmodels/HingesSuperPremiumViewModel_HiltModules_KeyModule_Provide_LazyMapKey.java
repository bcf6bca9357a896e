/*
 * Records the view model's fully qualified class name as a string for the KeyModule entry, plus a
 * typed field naming the class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels;

public final class HingesSuperPremiumViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static HingesSuperPremiumViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels.HingesSuperPremiumViewModel";
}
