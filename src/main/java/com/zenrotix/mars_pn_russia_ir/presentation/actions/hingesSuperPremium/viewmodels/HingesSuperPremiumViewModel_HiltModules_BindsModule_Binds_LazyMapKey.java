/*
 * Keeps the view model's fully qualified class name as a string key, next to a typed field that
 * refers to the class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels;

public final class HingesSuperPremiumViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static HingesSuperPremiumViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.hingesSuperPremium.viewmodels.HingesSuperPremiumViewModel";
}
