/*
 * Builds the result Intent handed back to the calling app. It packs the result code, the result
 * text and the visit, store and user ids under fixed extra keys, and adds two fixed version
 * strings.
 */
package com.zenrotix.mars_pn_russia_ir.common.util

import android.content.Intent

class DeepLinkToMT {
    fun createIntentBackToMT(
        resultCode: Int,
        resultInfo: String,
        visitIdMT: String,
        storeIdMT: String,
        userIdMT: String
    ): Intent {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "result_code",
            resultCode
        )
        return returnIntent.apply {
            putExtra(
                "mars_res_info",
                resultInfo
            )
            putExtra(
                "mars_visit_id",
                visitIdMT
            ) // id визита
            putExtra("mars_store_id", storeIdMT) // id клиента
            putExtra("mars_user_id", userIdMT) // id пользователя
            putExtra(
                "mars_version_api",
                "1.0.0"
            ) // версия API
            // Both version values are literals written here, so they change only when this code is
            // edited.
            putExtra("mars_version_app", "3.9.6")
        }
    }
}
