package unnamed;

import java.util.List;

/** A voice example: the sentence to say and the records it makes. */
public final class VoiceExample {
    public final String text;
    public final List details;

    public VoiceExample(String text, List details) {
        this.text = text;
        this.details = details;
    }
}
