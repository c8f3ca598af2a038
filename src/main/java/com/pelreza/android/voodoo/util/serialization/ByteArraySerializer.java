package com.pelreza.android.voodoo.util.serialization;

import com.google.common.base.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A byte array serializer for the {@link Serializer} interface
 * @param <K> The type of the object to serialize
 */
public class ByteArraySerializer<K> implements Serializer<byte[], K> {

	/**
	 * Serialize a java object to a byte array
	 * @param object The object to serialize
	 * @return A byte array representing the byte structure of the object
	 * @throws IOException Serialization was unable to occur successfully
	 */
	@Override
	public byte[] serialize(K object) throws IOException {

		Preconditions.checkNotNull(object);

		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		final ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

		// The object and everything it references must be Serializable. Otherwise writeObject
		// throws NotSerializableException, which is an IOException.
		objectOutputStream.writeObject(object);

		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * Deserialize a byte array into a deserialized java object
	 * @param bytes The object to be serialized
	 * @return A typed object
	 * @throws IOException serialization was unable to occur
	 * @throws ClassNotFoundException The class specified was not found in the associated ClassLoader
	 */
	@SuppressWarnings("unchecked") // follows contract
	@Override
	public K deserialize(byte[] bytes) throws IOException, ClassNotFoundException {

		Preconditions.checkNotNull(bytes);

		final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
		// The ObjectInputStream constructor reads the stream header at once, so an empty or
		// foreign byte array fails here with an IOException.
		final ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);

		// Unchecked cast: an object of another type fails with ClassCastException only where the
		// caller uses it as K.
		return (K)objectInputStream.readObject();
	}

}
