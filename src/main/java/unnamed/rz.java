package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

/** A protobuf parse failure (InvalidProtocolBufferException); a() is the one for malformed UTF-8. */
public final class rz extends InvalidProtocolBufferException {
    public rz(String message) {
        super(message);
    }

    public static rz a() {
        return new rz("Protocol message had invalid UTF-8.");
    }
}
