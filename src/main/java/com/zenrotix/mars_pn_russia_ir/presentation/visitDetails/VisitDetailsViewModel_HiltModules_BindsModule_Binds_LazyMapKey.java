/*
 * Publishes the fully qualified VisitDetailsViewModel class name as a string key; keepFieldType
 * declares a field of that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

public final class VisitDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsViewModel";
    static VisitDetailsViewModel keepFieldType;

}
