/*
 * Base for serializable values that carry one integer code, fixed at construction and exposed
 * through CodeProvider, and that render their text form through Kotlin's lambda-to-string helper.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Reflection;

public abstract class CodedValue implements CodeProvider, Serializable {
   public final int code;

   @Override
   public final int getCode() {
      return this.code;
   }

   @Override
   public final String toString() {
      return Reflection.renderLambdaToString(this);
   }

   public CodedValue(int code) {
      super();
      this.code = code;
   }
}
