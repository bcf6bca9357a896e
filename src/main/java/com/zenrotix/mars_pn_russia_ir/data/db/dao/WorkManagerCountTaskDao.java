/*
 * Declares no database operations; its implementation holds only a database reference.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

public interface WorkManagerCountTaskDao {
}
