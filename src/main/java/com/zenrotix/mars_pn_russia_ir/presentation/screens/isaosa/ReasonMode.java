/*
 * Three display states for a reason field: hidden, editable or read-only.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.screens.isaosa;

public enum ReasonMode { HIDDEN, EDITABLE, READ_ONLY }
