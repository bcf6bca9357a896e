/*
 * Empty abstract class with no members, which can only serve as a supertype.
 */
package com.zenrotix.mars_pn_russia_ir.common;

public abstract class PlaceholderSupport {

}
