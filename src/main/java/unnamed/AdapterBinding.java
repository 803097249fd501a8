/*
 * Annotation kept at run time that names a class through value. Its nullSafe flag defaults to
 * true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AdapterBinding {
    boolean nullSafe() default true;

    Class value();
}
