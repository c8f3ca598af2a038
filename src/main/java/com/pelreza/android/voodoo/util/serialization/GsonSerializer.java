package com.pelreza.android.voodoo.util.serialization;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import java.io.IOException;

/**
 * A JSON serializer for the {@link JsonSerializer} interface that uses Gson as the underlying delivery mechanism
 *
 */
public class GsonSerializer<T> implements JsonSerializer<T> {

    private Gson mGson;
    private Class<T> mClassType;

    /**
     * Both collaborators are required here, so serialize and deserialize need no further checks.
     */
    public GsonSerializer(Gson gson, Class<T> classType) {
        mGson = Preconditions.checkNotNull(gson);
        mClassType = Preconditions.checkNotNull(classType);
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
        return mGson.toJson(object);
    }

    /**
     * Deserialize a json string into a deserialized java object
     *
     * @param jsonString The JSON string to be deserialized
     * @return A typed object
     * @throws java.io.IOException serialization was unable to occur
     * @throws ClassNotFoundException The class specified was not found in the associated ClassLoader
     */
    @Override
    public T deserialize(String jsonString) throws IOException, ClassNotFoundException {
        // Gson returns null for null or empty input. Malformed JSON throws Gson's unchecked
        // JsonSyntaxException rather than IOException, and Request rethrows it instead of
        // producing a ParseError.
        return mGson.fromJson(jsonString, mClassType);
    }

}
