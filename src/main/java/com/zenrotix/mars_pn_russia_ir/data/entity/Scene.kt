/*
 * Defines the Room row for a scene, which is filled from JSON through Gson names and can be passed
 * between components as a Parcelable. The constructor values are the persisted columns and the
 * only fields written to the parcel. Nullable ints and the long are written with a presence flag
 * before them. The @Ignore body properties carry photos, products, subscenes and UI flags that are
 * not stored in the table. equals and hashCode also cover firstPhotoUrl and instancesCount, which
 * the parcel does not carry.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Entity(tableName = "scene")
data class Scene(
    @ColumnInfo(name = "scene_id")
    @PrimaryKey
    @SerializedName("scene_id")
    val id: String,

    @ColumnInfo(name = "scene_name")
    @SerializedName("scene_name")
    var scene_name: String,

    @ColumnInfo(name = "visit_id")
    @SerializedName("visit_id")
    val visit_id: String,

    @ColumnInfo(name = "state")
    @SerializedName("state")
    val state: Int,

    @ColumnInfo(name = "photo_count")
    @SerializedName("mp_photo_count")
    var photoCount: Int = 0,

    @ColumnInfo(name = "scene_template_id", defaultValue = "0")
    @SerializedName("scene_template_id")
    var sceneTemplateId: Int? = null,

    @ColumnInfo(name = "clone_num", defaultValue = "1")
    @SerializedName("clone_num")
    var cloneNum: Int = 1,

    @ColumnInfo(name = "mp_order", defaultValue = "0")
    @SerializedName("mp_order")
    var sceneOrder: Int? = null,

    @ColumnInfo(name = "article_dmp", defaultValue = "0")
    @SerializedName("article")
    val articleDmp: Long? = null
) : Parcelable {
    @Ignore
    @SerializedName("photos")
    var photos: ArrayList<Photo>? = null

    @Ignore
    var firstPhotoUrl: String? = null

    @Ignore
    var cloneable: Boolean? = null

    @Ignore
    var instancesCount: Int? = null

    @Ignore
    var orientation: Int? = null

    /**
     * The JSON key "products" maps to a list of longs here, and "missing" maps to the next list.
     */
    @Ignore
    @SerializedName("products")
    var productsExist: ArrayList<Long>? = null

    @Ignore
    @SerializedName("missing")
    var productsMissing: ArrayList<Long>? = null

    @Ignore
    @SerializedName("subscenes")
    var subScenes: ArrayList<SubSceneEntity>? = null

    @Ignore
    var photosCountDoesNotMatch: Boolean? = null

    @Ignore
    var scenesProductMissings: ArrayList<ProductScenesMissing>? = null

    @Ignore
    var sceneAlreadyCreateAndSend: String? = null

    @Ignore
    var isSceneWithPhoto: Boolean? = null

    @Ignore
    var isOfflineScene: Boolean? = null

    @Ignore
    var required: Boolean? = null

    /**
     * The write order is: id, scene_name and visit_id as strings, then state and photoCount, then
     * the flagged sceneTemplateId, cloneNum, the flagged sceneOrder, and the flagged articleDmp.
     * createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(scene_name)
        parcel.writeString(visit_id)
        parcel.writeInt(state)
        parcel.writeInt(photoCount)

        // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (sceneTemplateId == null) {
            // For example, a null template writes just 0, while a template of 5 writes 1 and then
            // 5. So the reader consumes one int or two.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sceneTemplateId?.let { parcel.writeInt(it) }
        }

        parcel.writeInt(cloneNum)

        if (sceneOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sceneOrder?.let { parcel.writeInt(it) }
        }

        if (articleDmp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // articleDmp is a val, so after the null check it is smart-cast to Long and written
            // with writeLong, which the reader matches with readLong.
            articleDmp.let { parcel.writeLong(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scene> {
        /**
         * Each conditional argument reads its flag first, then reads the value only when the flag
         * is non-zero. This mirrors writeToParcel, and any mismatch would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): Scene {
            return Scene(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<Scene?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Besides all constructor values, this also compares firstPhotoUrl and instancesCount. Two
     * scenes can be equal yet carry different photos or product lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scene) return false

        return id == other.id
                && scene_name == other.scene_name
                && visit_id == other.visit_id
                && state == other.state
                && photoCount == other.photoCount
                && sceneTemplateId == other.sceneTemplateId
                && cloneNum == other.cloneNum
                && sceneOrder == other.sceneOrder
                && articleDmp == other.articleDmp
                && firstPhotoUrl == other.firstPhotoUrl
                && instancesCount == other.instancesCount
    }

    /**
     * Mixes the same fields that equals compares, with a null treated as 0, so equal scenes get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + scene_name.hashCode()
        result = 31 * result + visit_id.hashCode()
        result = 31 * result + state
        result = 31 * result + photoCount
        result = 31 * result + (sceneTemplateId ?: 0)
        result = 31 * result + cloneNum
        result = 31 * result + (sceneOrder ?: 0)
        result = 31 * result + (articleDmp?.hashCode() ?: 0)
        result = 31 * result + (firstPhotoUrl?.hashCode() ?: 0)
        result = 31 * result + (instancesCount ?: 0)
        return result
    }

    /**
     * Lists only constructor values. None of the body properties appear in the output.
     */
    override fun toString(): String {
        return "Scene(id=$id, scene_name=$scene_name, visit_id=$visit_id, state=$state, " +
                "photoCount=$photoCount, sceneTemplateId=$sceneTemplateId, cloneNum=$cloneNum, " +
                "sceneOrder=$sceneOrder, articleDmp=$articleDmp)"
    }
}
