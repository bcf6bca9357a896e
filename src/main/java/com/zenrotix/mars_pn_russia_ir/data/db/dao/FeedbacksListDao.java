/*
 * Declares no methods, so implementers have no queries to provide.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

public interface FeedbacksListDao {
}
