/*
 * Hands the reading and writing of JSON trees to Gson's built-in JSON_ELEMENT adapter, so callers
 * can hold that behaviour as a concrete TypeAdapter<JsonElement>.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson's adapter for JSON trees (TypeAdapters.JSON_ELEMENT) under the name JsonAdapters gives it.
 */
public final class JsonElementAdapter extends TypeAdapter<JsonElement> {
    @Override
    public void write(JsonWriter out, JsonElement value) throws IOException {
        // Gson's adapter writes a null or JsonNull value as a JSON null.
        TypeAdapters.JSON_ELEMENT.write(out, value);
    }

    @Override
    public JsonElement read(JsonReader in) throws IOException {
        return TypeAdapters.JSON_ELEMENT.read(in);
    }
}
