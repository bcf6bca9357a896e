/*
 * Converts a ScenesList to and from a JSON string with one shared Gson instance, using a TypeToken
 * so Gson deserializes into ScenesList.
 */
package com.zenrotix.mars_pn_russia_ir.data.converter

import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SceneListConverter {
    val gson = Gson()

    fun scenesToString(scene: ScenesList): String {
        return gson.toJson(scene);
    }

    fun stringToScenes(value: String): ScenesList {
        val listType: Type = object : TypeToken<ScenesList>() {}.type
        return gson.fromJson(value, listType)
    }
}
