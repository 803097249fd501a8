/*
 * Gives every subclass a toString that serializes the object as JSON through JsonStreams, using a
 * lenient writer over a StringWriter.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Abstract base class for JSON serializable models.
 */
public abstract class JsonSerializableBase {

    @Override
    public final String toString() {
        try {
            StringWriter writer = new StringWriter();
            JsonOutput jsonWriter = new JsonOutput(writer);
            jsonWriter.lenient = true;
            JsonStreams.write(jsonWriter, this);
            return writer.toString();
        } catch (IOException e) {
            // Writing into a StringWriter does no real I/O, so an IOException here is treated as a
            // programming error.
            throw new AssertionError(e);
        }
    }
}
