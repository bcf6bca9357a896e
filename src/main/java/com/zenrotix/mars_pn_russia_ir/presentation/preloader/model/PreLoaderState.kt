/*
 * Ids held by the preloader; all start as null and are filled by copy().
 */
package com.zenrotix.mars_pn_russia_ir.presentation.preloader.model

data class PreLoaderState(
    val userIdMT: String? = null,
    val visitIdMT: String? = null,
    val storeIdMT: String? = null,
    val userId: String? = null,
)
