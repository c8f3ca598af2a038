package com.ixvatec.alzheimersassistantandroid.api.model;

import flexjson.ObjectBinder;
import flexjson.ObjectFactory;

import java.lang.reflect.Type;
import java.util.Locale;

public enum SortTypes {

    MOST_RECENT("most_recent"),

    MOST_POPULAR("most_popular"),

    ALPHABETICAL("alphabetical");

    /**
     * Lowercase string the API uses for this sort.
     */
    private final String key;

    private SortTypes(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public static class SortTypesObjectFatory implements ObjectFactory {

        /**
         * Upper-cases the JSON string to find the constant, e.g. "most_recent" gives MOST_RECENT,
         * whatever the device's language. Unknown names throw IllegalArgumentException.
         */
        public Object instantiate(ObjectBinder context, Object value, Type targetType, Class targetClass) {
            return Enum.valueOf(SortTypes.class, ((String)value).toUpperCase(Locale.ROOT));
        }

    }
}
