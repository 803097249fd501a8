package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function (kotlin Function3), as a flow collector's emit reference is called. */
public interface CollectorBody extends Function3 {
}
