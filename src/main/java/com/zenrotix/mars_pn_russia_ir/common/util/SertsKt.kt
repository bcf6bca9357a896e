/*
 * Builds a TLS SSLContext whose one trust manager wraps the platform default X509 trust manager.
 * It passes every client and server chain check, and the accepted-issuer list, straight through to
 * that default. getSSLContext turns any GeneralSecurityException into a RuntimeException.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

fun getSSLContext(): SSLContext {
    return try {
        SSLContext.getInstance("TLS").apply {
            // No key managers are passed, so the context presents no client certificate.
            init(null, getSerts(), SecureRandom())
        }
    } catch (e: GeneralSecurityException) {
        throw RuntimeException("Failed to initialize SSL context", e)
    }
}

fun getSerts(): Array<X509TrustManager> {
    // Platform trust manager that validates certificate chains against the system trust store
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the default factory yields no X509TrustManager.
    val defaultTrustManager = factory.trustManagers.filterIsInstance<X509TrustManager>().first()

    return arrayOf(object : X509TrustManager {

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = defaultTrustManager.acceptedIssuers
    })

}
