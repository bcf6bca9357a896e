/*
 * Room type converter that maps a nullable list of SubSceneTemplateEntity to and from Gson JSON
 * text.
 */
package com.zenrotix.mars_pn_russia_ir.data.converter

import androidx.room.TypeConverter
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SubSceneTemplateEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SubSceneTemplateConverter {
    val gson = Gson()

    @TypeConverter
    fun stringToSubSceneTemplate(value: String?): List<SubSceneTemplateEntity>? {
        val listType = object : TypeToken<List<SubSceneTemplateEntity>>() {}.type
        // A null column gives null, and the stored text "null" also parses back to null.
        return gson.fromJson(value, listType)
    }

    @TypeConverter
     fun subSceneTemplateToString(scene: List<SubSceneTemplateEntity>?): String? {
        // A null list is written as the string "null" rather than as a null column.
        return gson.toJson(scene)
    }
}
