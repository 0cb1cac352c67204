/*
 * Gson deserializer that reads a JSON element as a Long. It returns -1 when the text is not a
 * number, such as the string "abc". Only NumberFormatException is caught.
 */
package app.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class LongDeserializer implements JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsLong();
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
