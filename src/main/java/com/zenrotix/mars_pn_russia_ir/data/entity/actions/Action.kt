/*
 * Holds an action's name, rate, fact, target, state and related scores as a Room entity that Gson
 * fills from JSON, with many optional lists of nested objects declared as body properties. Only
 * the ten constructor properties take part in Parcel transfer, toString, equals and hashCode. The
 * nested lists, actionKey and visitId are dropped when an Action is parceled and are ignored when
 * two Actions are compared. writeToParcel and Creator.createFromParcel must stay in step, because
 * Parcel values are read back purely by position.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity.actions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects.NewActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.objects.RateObject
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.representation.LinearAverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.representation.SPTLinear
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidthDry
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CTAPrice
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.DMPObjects
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.GoldenShelf
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Planogram
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.OsaMWCObjectsDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.RepresentationObjectsDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.DMPListActionElement
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Objects

/**
 * The body properties are not constructor parameters, so the data-class copy and componentN
 * functions leave them out.
 */
@Keep
@Entity
data class Action(
    @SerializedName("name")
    var name: String,
    @SerializedName("rate")
    var rate: Float,
    @SerializedName("fact")
    var fact: Float,
    @SerializedName("fact_faces")
    var factFaces: Int?,
    @SerializedName("target")
    var target: Float,
    @SerializedName("target_faces")
    var targetFaces: Int?,
    @SerializedName("state")
    var state: Int,
    @SerializedName("sum_size")
    var sumSize: Float? = null,
    @SerializedName("linear")
    var linear: Boolean? = null,
    @SerializedName("value")
    var value: String? = null
) : Parcelable {

    @SerializedName("objects")
    var actionObject: ArrayList<ActionObject>? = null

    @SerializedName("planogram_objects")
    var planogramObjects: ArrayList<Planogram>? = null

    @SerializedName("price_monitoring")
    var priceMonitoring: ArrayList<CTAPrice>? = null

    @SerializedName("osa_objects")
    var osaObject: OsaObject? = null

    @SerializedName("dmp_objects")
    var dmpObjects: ArrayList<DMPObjects>? = null

    /**
     * The private setter limits assignment to this class, as it does on the later lists that have
     * one. Gson writes the backing fields by reflection, so JSON still fills them.
     */
    @SerializedName("dmp_list")
    var dmpListActionElement: List<DMPListActionElement>? = null
        private set

    @SerializedName("objects_mwc")
    var osaMWCObject: OsaMWCObjectsDto? = null


    @SerializedName("average_width")
    var averageWidth: ArrayList<AverageWidth>? = null

    @SerializedName("average_width_dry")
    var averageWidthDry: ArrayList<AverageWidthDry>? = null

    @SerializedName("golden_shelf_objects")
    var goldenShelf: ArrayList<GoldenShelf>? = null

    @SerializedName("recomendations")
    var linearAverageWidth: ArrayList<LinearAverageWidth>? = null
        private set

    @SerializedName("spt_linear_objects")
    var sptLinear: ArrayList<SPTLinear>? = null
        private set

    //Dedicated Sections
    @SerializedName("dedicated_section_objects")
    var dedicatedSectionObjects: ArrayList<NewActionObject>? = null
        private set

    //Product Representation
    @SerializedName("mars_objects")
    var representationObjects: ArrayList<RepresentationObjectsDto>? = null
        private set

    //Adjoined Section
    @SerializedName("adjoined_section_objects")
    var adjoinedSectionObjects: ArrayList<RateObject>? = null
        private set

    //Super Premium Hangings
    @SerializedName("super_premium_hangings_objects")
    var superPremiumHangingsObjects: ArrayList<RateObject>? = null
        private set

    //Hangings Objects
    @SerializedName("hangings_objects")
    var hangingsObject: ArrayList<NewActionObject>? = null
        private set



    /**
     * Room assigns a key on insert while this is 0. It is not parceled, so a copy rebuilt from a
     * Parcel has 0 again.
     */
    @PrimaryKey(autoGenerate = true)
    var actionKey: Int = 0

    var visitId: String? = null


    /**
     * Only the constructor properties are printed, so the nested object lists never show up in
     * logs.
     */
    override fun toString(): String {
        return "Action(name=$name, rate=$rate, fact=$fact, factFaces=$factFaces, target=$target, targetFaces=$targetFaces, state=$state, sumSize=$sumSize, linear=$linear, value=$value)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeFloat(rate)
            writeFloat(fact)
            // A nullable value is written as a presence flag and then the value. For example,
            // factFaces = 5 writes 1 and then 5, while null writes only 0.
            factFaces?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            writeFloat(target)
            targetFaces?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(0)
            }
            writeInt(state)
            sumSize?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: run {
                parcel.writeInt(0)
            }
            // A Boolean? uses at most two ints: null writes 0, false writes 1 then 0, and true
            // writes 1 then 1.
            linear?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: run {
                parcel.writeInt(0)
            }
            // writeString accepts null, so value needs no presence flag, and readString gives the
            // null back.
            writeString(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Action> {
        /**
         * Kotlin evaluates arguments left to right, so each inline readInt flag is read just
         * before the value it guards, in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Action {
            return Action(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readFloat(),
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    // Any nonzero int reads back as true.
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (name != other.name) return false
        // Using compareTo instead of == makes NaN equal to NaN and makes 0.0 differ from -0.0,
        // which is the same rule Float.hashCode follows.
        if (rate.compareTo(other.rate) != 0) return false
        if (fact.compareTo(other.fact) != 0) return false
        if (factFaces != other.factFaces) return false
        if (target.compareTo(other.target) != 0) return false
        if (targetFaces != other.targetFaces) return false
        if (state != other.state) return false
        // Objects.equals on the boxed Float applies Float.equals, which keeps the same NaN and
        // signed-zero rule and treats two nulls as equal.
        if (!Objects.equals(sumSize, other.sumSize)) return false
        if (linear != other.linear) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Only the fields that equals compares are mixed in, so equal Actions get equal hashes. A null
     * factFaces or targetFaces adds the same 0 as a real 0, and equals still tells the two apart.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + fact.hashCode()
        result = 31 * result + (factFaces ?: 0)
        result = 31 * result + target.hashCode()
        result = 31 * result + (targetFaces ?: 0)
        result = 31 * result + state
        result = 31 * result + (sumSize?.hashCode() ?: 0)
        result = 31 * result + (linear?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
