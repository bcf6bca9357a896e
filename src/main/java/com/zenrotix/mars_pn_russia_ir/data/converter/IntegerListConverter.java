/*
 * Converts a list of integers to a JSON array string with Gson and back, passing null through
 * unchanged in both directions so a null column value stays null.
 */
package com.zenrotix.mars_pn_russia_ir.data.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class IntegerListConverter {
    public final String fromIntegerList(List<Integer> value) {
        if (value != null) {
            return new Gson().toJson(value);
        }
        return null;
    }

    public final List<Integer> toIntegerList(String value) {
        if (value != null) {
            // The TypeToken carries the element type so Gson builds Integer elements rather than
            // its default numeric type.
            Type listType = new TypeToken<List<? extends Integer>>() {}.getType();
            return new Gson().fromJson(value, listType);
        }
        return null;
    }
}
