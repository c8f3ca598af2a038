/*
 * A Serializer whose serialized form is fixed to String, the shape JsonRequest passes to Request.
 */
package com.pelreza.android.voodoo.util.serialization;

public interface JsonSerializer<T> extends Serializer<String, T> {

}
