/*
 * Empty abstract base with no members; subclasses inherit only what Object provides.
 */
package com.zenrotix.mars_pn_russia_ir.common.util;

public abstract class BaseSupport {
}
