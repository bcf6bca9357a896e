/*
 * An empty abstract class that declares no fields, constructors or methods.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

public abstract class WorkerBase {
}
