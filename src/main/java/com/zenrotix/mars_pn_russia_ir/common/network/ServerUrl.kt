package com.zenrotix.mars_pn_russia_ir.common.network

import okhttp3.ConnectionSpec

/**
 * The Java system property mars.server.url (e.g. http://127.0.0.1:8080) points every host the code
 * names at one server; unset, each URL stays as written. Path and query are kept; ws/wss URLs get
 * the matching ws scheme.
 */
object ServerUrl {
    const val PROPERTY = "mars.server.url"

    fun of(url: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/') ?: return url
        val rest = url.substringAfter("://").let { if ('/' in it) it.substring(it.indexOf('/')) else "/" }
        val base = if (url.startsWith("ws")) server.replaceFirst("http", "ws") else server
        return base + rest
    }

    /** The local server speaks plain HTTP: clients that list their TLS specs add cleartext for it. */
    fun cleartextSpecs(): List<ConnectionSpec> =
        if (System.getProperty(PROPERTY) != null) listOf(ConnectionSpec.CLEARTEXT) else emptyList()
}
