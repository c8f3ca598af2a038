/*
 * Two-way conversion between an object K and its serialized form T, where deserialize reverses
 * serialize.
 */
package com.pelreza.android.voodoo.util.serialization;

import java.io.IOException;

public interface Serializer<T,K> {

    public T serialize(K object) throws IOException;

    public K deserialize(T object) throws IOException, ClassNotFoundException;
}
