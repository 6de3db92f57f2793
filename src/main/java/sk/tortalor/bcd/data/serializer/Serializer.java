/*
 * Converts objects to and from JSON text with one Gson instance kept for the life of each
 * Serializer.
 */
package sk.tortalor.bcd.data.serializer;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Class used for serialization and deserialization of objects.
 */

public class Serializer {
    private final Gson gson = new Gson();

    @Inject
    public Serializer() {
    }

    /**
     * Gson serializes by the given class, not the object's runtime type.
     */
    public String serialize(Object object, Class clazz) {
        return gson.toJson(object, clazz);
    }

    public <T> T deserialize(String jsonString, Class<T> clazz) {
        return gson.fromJson(jsonString, clazz);
    }
}
