/*
 * Six workflow states in declaration order, NOT_STARTED through SEARCHED, also exposed as Kotlin
 * EnumEntries.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.sendErrorRecognition.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkflowState {
    NOT_STARTED,
    DETECTING,
    DETECTED,
    CONFIRMING,
    SEARCHING,
    SEARCHED;

    /**
     * Built once at class initialization from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
