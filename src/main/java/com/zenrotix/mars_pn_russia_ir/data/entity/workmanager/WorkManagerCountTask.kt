/*
 * Carries a worker visit id with optional count and finished progress values, mapped by Gson to
 * snake_case keys and passable as a Parcelable.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.workmanager

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class WorkManagerCountTask(
    @SerializedName("visit_id_worker") val visit_id_worker: String,
    @SerializedName("count_progress") val countProgress: Int? = null,
    @SerializedName("finished_progress") val finishedProgress: Int? = null ) : Parcelable
