package com.zenrotix.mars_pn_russia_ir.data.converter;

import com.google.gson.f_2;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class IntegerListConverter {
    /**
     * A null list maps to null and a null string maps back to null, so absence survives the round
     * trip.
     */
    public final String fromIntegerList(List<Integer> value) {
        if (value != null) {
            return new f_2().s(value);
        }
        return null;
    }

    public final List<Integer> toIntegerList(String value) {
        if (value != null) {
            Type listType = new TypeToken<List<? extends Integer>>() {}.getType();
            return new f_2().i(value, listType);
        }
        return null;
    }
}
