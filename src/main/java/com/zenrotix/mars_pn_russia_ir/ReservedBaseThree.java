/*
 * An empty abstract class; it declares no fields, methods or constructors.
 */
package com.zenrotix.mars_pn_russia_ir;

public abstract class ReservedBaseThree {
}
