/*
 * Declares an empty DAO interface that has no methods to implement.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

public interface AverageWidthDao {
}
