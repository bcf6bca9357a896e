/*
 * Models a visit that Gson reads from snake_case JSON and that Android passes between components
 * as a Parcelable. writeToParcel and Creator.createFromParcel share one positional layout, so a
 * field added, removed or reordered must change in both. Only the twelve constructor properties
 * travel through the parcel; actions, scenes, feedbacks, dmp feedbacks and the transient fields
 * come back null on the copy.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.visit

import android.os.Parcel
import android.os.Parcelable
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.DMPFeedbackRemoteDto
import com.google.gson.annotations.SerializedName

data class Visit(
    @SerializedName(value = "visit_id") var id: String,
    @SerializedName(value = "store_id") var idStore: String,
    @SerializedName(value = "start") var start: String,
    @SerializedName(value = "finish") var finish: String? = null,
    @SerializedName(value = "state") var state: Int,
    @SerializedName(value = "vcode") var vcode: Int? = null,
    @SerializedName(value = "osa_before") var osaBefore: Float? = null,
    @SerializedName(value = "osa_after") var osaAfter: Float? = null,
    @SerializedName(value = "osa_mwc_before") var osaMwcBefore: Float? = null,
    @SerializedName(value = "osa_mwc_after") var osaMwcAfter: Float? = null,
    @SerializedName(value = "mt_visit_id") var visitIdMT: String? = null,
    @SerializedName(value = "history") val stateHistory: List<Int>? = null
) : Parcelable {

    /**
     * Declared in the body, so this and the following Gson-mapped properties are left out of
     * equals, hashCode, copy and the parcel.
     */
    @SerializedName(value = "actions")
    var actions: ArrayList<Action>? = null

    @SerializedName(value = "scenes")
    var scenesList: ScenesList? = null

    @SerializedName(value = "feedbacks")
    var feedbacks: FeedbacksListEntity? = null

    @SerializedName(value = "dmp_feedbacks")
    var dmpFeedbackRemoteDto: List<DMPFeedbackRemoteDto>? = null

    // variable that contains date in milliseconds
    @Transient
    var startDateInMilliseconds: Long? = null

    /**
     * Gson skips transient fields in both directions, and writeToParcel omits them too, so these
     * values stay on this instance only.
     */
    @Transient
    var flagRepeatOSA: String? = null

    @Transient
    var flagGetResultOk: String? = null


    /**
     * Writes strings as they are, nulls included, and each nullable number as a 0 or 1 presence
     * flag followed by the value only when the flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(idStore)
        dest.writeString(start)
        dest.writeString(finish)
        dest.writeInt(state)
        // For example vcode 5 is written as 1 then 5, while null is a single 0, which tells the
        // reader whether to read a value.
        if (vcode == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.vcode!!)
        }
        if (osaBefore == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(this.osaBefore!!)
        }
        if (osaAfter == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(this.osaAfter!!)
        }
        if (osaMwcBefore == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(this.osaMwcBefore!!)
        }
        if (osaMwcAfter == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeFloat(this.osaMwcAfter!!)
        }
        dest.writeString(visitIdMT)
        // The list goes out as flag, size, items: [2, 3] becomes 1, 2, 2, 3, and an empty list
        // becomes 1, 0.
        if (stateHistory == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.stateHistory.size)
            this.stateHistory.forEach {
                dest.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up the creator
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Visit> = Creator()
    }

    class Creator : Parcelable.Creator<Visit> {
        /**
         * Reads in the exact order writeToParcel wrote; id, idStore and start are asserted
         * non-null, which holds for parcels written by this class.
         */
        override fun createFromParcel(parcel: Parcel): Visit {
            val id = parcel.readString()
            val idStore = parcel.readString()
            val start = parcel.readString()
            val finish = parcel.readString()
            val state = parcel.readInt()
            val vcode = if (parcel.readInt() == 0) null else parcel.readInt()
            val osaBefore = if (parcel.readInt() == 0) null else parcel.readFloat()
            val osaAfter = if (parcel.readInt() == 0) null else parcel.readFloat()
            val osaMwcBefore = if (parcel.readInt() == 0) null else parcel.readFloat()
            val osaMwcAfter = if (parcel.readInt() == 0) null else parcel.readFloat()
            val visitIdMT = parcel.readString()
            // A size of 0 yields an empty list, distinct from the null produced by a 0 flag.
            val stateHistory = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                (0 until size).map { parcel.readInt() }
            }
            return Visit(
                id!!,
                idStore!!,
                start!!,
                finish,
                state,
                vcode,
                osaBefore,
                osaAfter,
                osaMwcBefore,
                osaMwcAfter,
                visitIdMT,
                stateHistory
            )
        }

        override fun newArray(size: Int): Array<Visit?> {
            return arrayOfNulls(size)
        }
    }
}
