/*
 * Holds GoldenShelfViewModel's class name as a string key for the provide entry, while
 * keepFieldType refers to the type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels;

public final class GoldenShelfViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels.GoldenShelfViewModel";
    static GoldenShelfViewModel keepFieldType;
}
