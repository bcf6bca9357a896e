/*
 * Defines the Room row for a photo, which is also read from JSON through Gson names and passed
 * between Android components as a Parcelable. The six constructor values are the only data that go
 * through the parcel and the only data used for equality. The body properties hold upload and
 * bounding-box state that is set after construction. uploadTsOrNull picks a millisecond time for
 * the photo.
 */
package com.zenrotix.mars_pn_russia_ir.data.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zenrotix.mars_pn_russia_ir.common.util.parseUTCtoMS
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.bbox.BoundingBoxDto
import com.zenrotix.mars_pn_russia_ir.domain.model.boundingBox.BoundingBox

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Entity(tableName = "photo")
data class Photo(
    @SerializedName("photo_id") @PrimaryKey val photoId: String,
    @SerializedName("scene_id") @ColumnInfo(index = true) val sceneId: String,
    @SerializedName("ts") val timeStamp: String,
    @SerializedName("photo_url") @ColumnInfo(name = "photo_url") val photoUrl: String,

    @SerializedName("original_id") @ColumnInfo(name = "original_id") val originalId: String? = null,

    @SerializedName("subscene_id") @ColumnInfo(name = "subscene_id") val subSceneId: String?
) : Parcelable {


    /**
     * Read from the "bboxes" JSON key and stored in its own column. Like every body property, it
     * is not written to the parcel, so it is null on a copy made by createFromParcel.
     */
    @SerializedName("bboxes")
    @ColumnInfo(name = "bboxes")
    var bboxes: ArrayList<BoundingBoxDto>? = null

    var stateUploadFile: Boolean? = null

    var uriUploadPhoto: String? = null

    @ColumnInfo(name = "date_in_milliseconds")
    var dateInMilliseconds: Long? = null

    var bboxesModel: List<BoundingBox>? = null

    var uploadAttemptCount: Int? = null

    @ColumnInfo(name = "replaces_photo_id")
    var replacesPhotoId: String? = null


    /**
     * Writes the six constructor strings in declaration order. createFromParcel reads them back in
     * that same order, so the two lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeString(sceneId)
        parcel.writeString(timeStamp)
        parcel.writeString(photoUrl)
        parcel.writeString(originalId)
        parcel.writeString(subSceneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Photo> {
        /**
         * The first four reads use !! because those constructor parameters are non-null, so a
         * parcel holding null in any of those positions throws here.
         */
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Compares only the constructor values, so two photos that differ only in upload state or
     * boxes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Photo) return false

        return photoId == other.photoId &&
                sceneId == other.sceneId &&
                timeStamp == other.timeStamp &&
                photoUrl == other.photoUrl &&
                originalId == other.originalId &&
                subSceneId == other.subSceneId
    }

    /**
     * Combines the same six values as equals with the usual 31 multiplier. A null optional id adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = photoId.hashCode()
        result = 31 * result + sceneId.hashCode()
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + (originalId?.hashCode() ?: 0)
        result = 31 * result + (subSceneId?.hashCode() ?: 0)
        return result
    }

}

/**
 * Returns the stored milliseconds when they are set. Otherwise it parses timeStamp, and any
 * exception thrown by the parser becomes null rather than propagating.
 */
fun Photo.uploadTsOrNull(): Long? =
    dateInMilliseconds ?: runCatching { parseUTCtoMS(timeStamp) }.getOrNull()
