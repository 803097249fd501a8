package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Protobuf's charset: a = UTF-8. */
public final class mz {
    public static final Charset a = StandardCharsets.UTF_8;
}
