/*
 * Fixes how HandleNetworkError turns a failed Retrofit response into an errorCode and errorText,
 * and how EventHttpException picks a backend code out of a raw body. When the JSON carries a code,
 * that code wins over the HTTP status. Otherwise the status stands, and a body that is not JSON
 * yields text starting "Parse error failed".
 */
package com.zenrotix.mars_pn_russia_ir.data.remote

import com.zenrotix.mars_pn_russia_ir.common.util.HandleNetworkError
import com.zenrotix.mars_pn_russia_ir.data.remote.source.EventHttpException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

/** The error body {"code","text"} the backend sends, and what is made of other bodies. */
class HandleNetworkErrorTest {

    /**
     * Builds a real Retrofit error response with a JSON media type, so the handler reads the body
     * as it would read a server reply.
     */
    private fun error(status: Int, body: String) =
        HandleNetworkError().handleNetworkError(Response.error<Any>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun backendCodeAndTextAreRead() {
        val e = error(400, """{"code":8,"text":"md5 mismatch"}""")
        assertEquals(8, e.errorCode)
        assertEquals("md5 mismatch", e.errorText)
    }

    @Test
    fun withoutBackendCodeTheHttpStatusStands() {
        assertEquals(404, error(404, """{"text":"scene not found"}""").errorCode)
        val html = error(502, "<html>Bad Gateway</html>")
        assertEquals(502, html.errorCode)
        assertTrue(html.errorText.startsWith("Parse error failed"))
    }

    @Test
    fun eventExceptionKeepsTheBackendCodeOfTheWholeBody() {
        val longText = "x".repeat(500)
        // The code field is placed after a 500-character text, so it must still be found that far
        // into the body.
        val e = EventHttpException(400, """{"text":"$longText","code":5}""")
        assertEquals(5, e.backendCode)
        // A plain-text body has no code, so backendCode is null instead of falling back to the
        // status.
        assertNull(EventHttpException(500, "Internal Server Error").backendCode)
    }
}
