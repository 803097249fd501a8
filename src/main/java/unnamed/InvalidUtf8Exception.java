/*
 * A protobuf parse error for malformed UTF-8; invalidUtf8 builds one with a fixed message for the
 * caller to throw.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

/** A protobuf parse failure (InvalidProtocolBufferException) for malformed UTF-8. */
public final class InvalidUtf8Exception extends InvalidProtocolBufferException {
    public InvalidUtf8Exception(String message) {
        super(message);
    }

    public static InvalidUtf8Exception invalidUtf8() {
        return new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
    }
}
