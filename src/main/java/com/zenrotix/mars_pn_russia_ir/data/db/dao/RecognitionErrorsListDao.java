/*
 * Empty DAO contract; its implementing class declares no query methods.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

public interface RecognitionErrorsListDao {
}
