/*
 * Gson deserializer that reads a JSON element as a Float. It returns 0.0f when the text is not a
 * number, such as the string "abc". Any other exception propagates.
 */
package app.json.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FloatDeserializer implements JsonDeserializer<Float> {

    @Override
    public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return json.getAsFloat();
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
