/*
 * Room type converter that stores a ProductClassDescription list as a JSON string through Gson and
 * rebuilds it on read. The anonymous TypeToken subclass keeps the generic element type, so Gson
 * yields ProductClassDescription objects rather than plain maps.
 */
package com.zenrotix.mars_pn_russia_ir.data.converter

import androidx.room.TypeConverter
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductClassDescription
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProductMappingConverter {
    val gson = Gson()

    @TypeConverter
    fun productMappingToString(productClassDescription: List<ProductClassDescription>): String {
        return gson.toJson(productClassDescription)
    }

    @TypeConverter
    fun stringToProductClassDescription(value: String): List<ProductClassDescription> {
        val listType = object : TypeToken<List<ProductClassDescription>>() {}.type
        return gson.fromJson(value, listType)
    }
}
