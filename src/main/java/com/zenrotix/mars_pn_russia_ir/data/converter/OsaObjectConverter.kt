/*
 * Lets Room store a list of ActionObjectOSA as one JSON text column through Gson. The reader uses
 * an anonymous TypeToken, so the generic element type survives erasure and the list comes back as
 * ActionObjectOSA objects.
 */
package com.zenrotix.mars_pn_russia_ir.data.converter

import androidx.room.TypeConverter
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObjectOSA
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OsaObjectConverter {
    val gson = Gson()

    @TypeConverter
    fun osaObjectToString(actionObjectOSA: List<ActionObjectOSA>): String {
        return gson.toJson(actionObjectOSA)
    }

    @TypeConverter
    fun stringToOsaObject(value: String): List<ActionObjectOSA> {
        val listType = object : TypeToken<List<ActionObjectOSA>>() {}.type
        return gson.fromJson(value, listType)
    }
}
