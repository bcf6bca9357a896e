/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.zenrotix.mars_pn_russia_ir;

public final class App_ComponentTreeDeps {
}
