package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/**
 * Gson's JsonWriter with its lenient setting as a field, which JsonStreams.write applies.
 */
public final class JsonOutput extends JsonWriter {
    public boolean lenient;

    public JsonOutput(Writer out) {
        super(out);
    }
}
