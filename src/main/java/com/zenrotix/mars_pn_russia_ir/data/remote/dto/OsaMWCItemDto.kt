/*
 * One product entry keyed by its base code, with integer fact and target fields, a string value,
 * and a color that may be absent.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.dto

import com.google.gson.annotations.SerializedName

class OsaMWCItemDto(
    @SerializedName("product_base_code")
    val code: Long,

    @SerializedName("fact")
    val fact: Int,

    @SerializedName("target")
    val target: Int,

    @SerializedName("value")
    val value: String,

    @SerializedName("color")
    val color: String?
) {

}
