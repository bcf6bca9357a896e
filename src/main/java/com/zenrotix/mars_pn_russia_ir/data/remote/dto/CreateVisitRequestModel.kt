/*
 * Request body for a visit, turned into JSON by Gson: each property maps to the snake_case key in
 * its SerializedName annotation. The properties that default to null can be left out when the
 * model is built.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is a var, so the model can be filled in or changed after construction and before it
 * is sent.
 */
data class CreateVisitRequestModel(
        @SerializedName("visit_id")
        var id: String,
        @SerializedName("store_id")
        var idStore: String,
        @SerializedName("start")
        var start: String,
        @SerializedName("finish")
        var finish: String? = null,
        @SerializedName("state")
        var state: Int,
        @SerializedName("vcode")
        var vcode: Int? = null,

        @SerializedName("osa_before")
        var osaBefore: Float? = null,
        @SerializedName("osa_after")
        var osaAfter: Float? = null,
        @SerializedName("osa_mwc_before")
        var osaMwcBefore: Float? = null,
        @SerializedName("osa_mwc_after")
        var osaMwcAfter: Float? = null,
        @SerializedName("mt_visit_id")
        var visitIdMT: String? = null,


        ) {
}
