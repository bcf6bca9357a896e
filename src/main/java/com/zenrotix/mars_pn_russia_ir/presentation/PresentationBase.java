/*
 * Empty abstract class with no members and no behavior.
 */
package com.zenrotix.mars_pn_russia_ir.presentation;

public abstract class PresentationBase {
}
