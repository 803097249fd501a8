package unnamed;

import kotlin.jvm.functions.Function2;

/** Runs when a quick option is tapped: invoke(option, input view). */
public interface OptionClickHandler extends Function2<Object, Object, Object> {
}
