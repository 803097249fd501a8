package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

/**
 * Writes a value to a JsonOutput as a JSON tree, with the output's lenient setting.
 */
public final class JsonStreams {
    private JsonStreams() {
    }

    @SuppressWarnings("deprecation")
    public static void write(JsonOutput out, Object value) throws IOException {
        out.setLenient(out.lenient);
        JsonAdapters.ELEMENT.write(out, new Gson().toJsonTree(value));
    }
}
