/*
 * Stores Tokens rows, lists them all or filters by one token string, and clears them.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens

interface TokensDao {
    suspend fun insertTokenInDB(tokens: Tokens?)

    suspend fun clear()

    suspend fun selectAllMTTokens(): List<Tokens>

    suspend fun selectTokenMT(token: String?): List<Tokens>
}
