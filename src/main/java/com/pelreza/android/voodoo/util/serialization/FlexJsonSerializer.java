package com.pelreza.android.voodoo.util.serialization;

import com.google.common.base.Preconditions;

import flexjson.JSONDeserializer;
import flexjson.JSONSerializer;

import java.io.IOException;

/**
 * A JSON serializer for the {@link JsonSerializer} interface that uses FlexJson as the underlying delivery mechanism
 *
 */
public class FlexJsonSerializer<T> implements JsonSerializer<T> {

    private flexjson.JSONSerializer mJsonSerializer;
    private flexjson.JSONDeserializer<T> mJsonDeserializer;
    private Class<T> mClassType;

    /**
     * Serialize-only instance. deserialize fails until a deserializer and class type are supplied
     * through the setters.
     */
    public FlexJsonSerializer(flexjson.JSONSerializer jsonSerialize) {
        this(jsonSerialize, null, null);
    }

    /**
     * Deserialize-only instance. serialize fails until a serializer is supplied through
     * setJsonSerializer.
     */
    public FlexJsonSerializer(JSONDeserializer<T> jsonDeserializer, Class<T> type) {
        this(null, jsonDeserializer, type);
    }

    /**
     * Any argument may be null. The missing piece is checked only when serialize or deserialize
     * runs, and it can be supplied later through the setters.
     */
    public FlexJsonSerializer(flexjson.JSONSerializer jsonSerialize, JSONDeserializer<T> jsonDeserializer, Class<T> type) {
        mJsonSerializer = jsonSerialize;
        mJsonDeserializer = jsonDeserializer;
        mClassType = type;
    }

    /**
     * Serialize a java object to a JSON string
     *
     * @param object The object to serialize
     * @return A JSON string representing the byte structure of the object
     * @throws IOException Serialization was unable to occur successfully
     */
    @Override
    public String serialize(T object) throws IOException {

        Preconditions.checkNotNull(mJsonSerializer);

        // The "*.class" path drops the class property at every depth, so the JSON carries no Java
        // class names.
        return mJsonSerializer.exclude("*.class").serialize(object);
    }

    /**
     * Deserialize a json string into a deserialized java object
     *
     * @param object The JSON string to be deserialized
     * @return A typed object
     * @throws java.io.IOException            serialization was unable to occur
     * @throws ClassNotFoundException The class specified was not found in the associated ClassLoader
     */
    @Override
    public T deserialize(String object) throws IOException, ClassNotFoundException {

        Preconditions.checkNotNull(mJsonDeserializer);
        Preconditions.checkNotNull(mClassType);

        // The current mClassType is read on each call, so a type set later through setClassType
        // applies to the next deserialization.
        return mJsonDeserializer.deserialize(object, mClassType);
    }

    public void setJsonSerializer(JSONSerializer jsonSerializer) {
        mJsonSerializer = jsonSerializer;
    }

    public void setJsonDeserializer(JSONDeserializer<T> jsonDeserializer) {
        mJsonDeserializer = jsonDeserializer;
    }

    public void setClassType(Class<T> type) {
        mClassType = type;
    }

}
