package unnamed;

import kotlin.jvm.functions.Function1;

/** A records list callback that takes the tapped item (a filter or a record). */
public interface RecordsCallback extends Function1<Object, Object> {
}
