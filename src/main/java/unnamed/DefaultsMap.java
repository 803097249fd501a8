package unnamed;

import java.util.LinkedHashMap;

/** A voice draft's values the partial sheet starts from, by field name. */
public class DefaultsMap extends LinkedHashMap<String, Object> {
}
