package com.zenrotix.mars_pn_russia_ir.data.entity.store

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("store_id")
    val id: String,  // Идентификатор магазина
    @SerializedName("address")
    val storeAdress: String,  // Адрес магазина
    @SerializedName("network_name")
    val storeName: String,  // Название магазина
    @SerializedName("latitude")
    val latitude: Float,  // Широта магазина
    @SerializedName("longitude")
    val longitude: Float,  // Долгота магазина
    @SerializedName("network_logo")
    val storeLogo: String? = null,

    @SerializedName("inner_code")
    val storeIdMT: String? = null,
) : Parcelable {

    /**
     * These fields, scenes_templates and tasks, are not written to the parcel, so after restore
     * they are null.
     */
    var distanceToStore: Long? = null // Дистанция до магазина
    var ifModifiedSinceVisit: Long? = null // Посещение магазина

    // Указываем, что это поле должно соответствовать "scenes_templates" в JSON
    @SerializedName("scenes_templates")
    var scenes_templates: ArrayList<SceneTemplate>? =
        null  // Список шаблонов сцен (темплейтов)

    // Указываем, что это поле должно соответствовать "tasks_templates" в JSON
    @SerializedName("tasks_templates")
    val tasks: ArrayList<TaskTemplate>? =
        null  // Список задач (тасков), связанных с магазином


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Seven values in constructor order. createFromParcel passes them positionally, so both sides
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storeAdress)
        parcel.writeString(storeName)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
        parcel.writeString(storeLogo)
        parcel.writeString(storeIdMT)
    }

    /**
     * A companion object named CREATOR is exposed as the static CREATOR field that Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // Arguments are positional, so their order must follow the constructor, with the two
            // Float coordinates in fourth and fifth place.
            return Store(
                parcel.readString()!!,   // Идентификатор магазина
                parcel.readString()!!,   // Адрес магазина
                parcel.readString()!!,   // Название магазина
                parcel.readFloat(),      // Широта магазина
                parcel.readFloat(),      // Долгота магазина
                parcel.readString(),      // Логотип магазина
                parcel.readString(),     // ID внутреннего кода магазина
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
