/*
 * Holds the same VisitDetailsViewModel class-name key string as the BindsModule key class, with a
 * field of that type.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails;

public final class VisitDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.zenrotix.mars_pn_russia_ir.presentation.visitDetails.VisitDetailsViewModel";
    static VisitDetailsViewModel keepFieldType;

}
