/*
 * Checks that two Room type converters give back what they were given: an integer list, including
 * null, and a list of sub-scene templates.
 */
package com.zenrotix.mars_pn_russia_ir.data

import com.zenrotix.mars_pn_russia_ir.data.converter.IntegerListConverter
import com.zenrotix.mars_pn_russia_ir.data.converter.SubSceneTemplateConverter
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SubSceneTemplateEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConvertersTest {

    @Test
    fun stateHistoryComesBackAsIntegers() {
        val converter = IntegerListConverter()
        // A round trip keeps values and order: [0, 1, 3] comes back unchanged.
        assertEquals(listOf(0, 1, 3), converter.toIntegerList(converter.fromIntegerList(listOf(0, 1, 3))))
        // Null is returned as null, not as an empty list.
        assertNull(converter.toIntegerList(converter.fromIntegerList(null)))
    }

    @Test
    fun subSceneTemplatesRoundTrip() {
        val converter = SubSceneTemplateConverter()
        // One template has a null third value and one has true, so both values are checked through
        // the string form.
        val templates = listOf(SubSceneTemplateEntity(7, "Top shelf", null), SubSceneTemplateEntity(8, "Bottom", true))
        assertEquals(templates, converter.stringToSubSceneTemplate(converter.subSceneTemplateToString(templates)))
    }
}
