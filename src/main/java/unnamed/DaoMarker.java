package unnamed;

import java.util.Collections;
import java.util.List;

/** The type converters a DAO requires: none, for every DAO of this database. */
public final class DaoMarker {
    public static final List instance = Collections.emptyList();
}
