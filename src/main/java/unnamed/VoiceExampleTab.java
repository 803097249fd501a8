package unnamed;

import java.util.List;

/** A voice examples tab: its title, its example items (also read as examples) and phrases to avoid. */
public final class VoiceExampleTab {
    public final String title;
    public final List items;
    public final List examples;
    public final List avoidPhrases;

    public VoiceExampleTab(String title, List items, List avoidPhrases) {
        this.title = title;
        this.items = items;
        this.examples = items;
        this.avoidPhrases = avoidPhrases;
    }
}
