/*
 * Gson adapter for Integer. Serializing wraps the value in a JsonPrimitive, and deserializing
 * reads the element as an int. When the text is not a number, such as "abc", it returns -1. Only
 * NumberFormatException is caught, so any other exception propagates to Gson.
 */
package app.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class IntegerAdapter implements JsonDeserializer<Integer>, JsonSerializer<Integer> {


    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
