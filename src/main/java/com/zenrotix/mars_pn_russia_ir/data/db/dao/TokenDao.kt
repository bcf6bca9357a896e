/*
 * Saves, reads and deletes the single stored User record.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import com.zenrotix.mars_pn_russia_ir.data.entity.User

interface TokenDao {
    suspend fun insertUserId(user: User?)

    suspend fun getUserId(): User?

    suspend fun deleteUserInformation()
}
