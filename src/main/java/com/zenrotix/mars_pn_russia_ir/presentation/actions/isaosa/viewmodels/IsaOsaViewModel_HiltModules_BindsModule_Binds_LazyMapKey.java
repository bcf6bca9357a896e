/*
 * Stores IsaOsaViewModel's fully qualified name as a string key, with a typed field naming the
 * class.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels;

public final class IsaOsaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static IsaOsaViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.actions.isaosa.viewmodels.IsaOsaViewModel";
}
