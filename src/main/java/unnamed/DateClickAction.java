package unnamed;

import kotlin.jvm.functions.Function0;

/** The records hero's date selector action. */
public interface DateClickAction extends Function0 {
}
