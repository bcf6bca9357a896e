/*
 * Wires TokenMTRepository to the api and the Db's mTTokens table, puts GetTokensUseCase on top,
 * then checks one token that is in the fetched list and one that is not.
 */
package com.zenrotix.mars_pn_russia_ir.domain

import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase
import com.zenrotix.mars_pn_russia_ir.domain.syncDataRepository.GetTokensUseCase_Factory
import com.zenrotix.mars_pn_russia_ir.domain.tokenMTRepository.TokenMTRepository_Factory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MT start's token check: the tokens come from panel/tokens, are kept for the local check, and the MT token must be among them. */
@RunWith(RobolectricTestRunner::class)
class MtTokenCheckTest {

    @Test
    fun tokenIsFetchedStoredAndChecked() = runBlocking {
        val app = DomainTestApp()
        // Both objects share app.db, so tokens stored during execute can be read back through
        // selectAllTokensFromBD.
        val tokens = TokenMTRepository_Factory.newInstance(app.api, app.db.mTTokens)
        val useCase = GetTokensUseCase_Factory.newInstance(tokens, app.strings, app.logger)

        val match = useCase.execute(GetTokensUseCase.RequestParams("mt-user", "mt-token-1"))
        assertTrue(match!!.isSuccess)
        // After the match, the stored list holds exactly mt-token-1.
        assertEquals(listOf("mt-token-1"), tokens.selectAllTokensFromBD())

        // Same user with a token that is not in the list: execute returns a failure result, not
        // null.
        val mismatch = useCase.execute(GetTokensUseCase.RequestParams("mt-user", "other-token"))
        assertTrue(mismatch!!.isFailure)
    }
}
