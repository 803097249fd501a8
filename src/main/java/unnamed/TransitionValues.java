/*
 * Pairs a view with a map of captured values and a list of targets. Equality and the hash use only
 * the view and the values map, so targets never affect them. toString prints the view followed by
 * one indented line for each map entry.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {
   public final HashMap values;
   public final ArrayList targets = new ArrayList();
   public final View view;

   public TransitionValues(View view) {
      this.values = new HashMap();
      this.view = view;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof TransitionValues) {
         TransitionValues that = (TransitionValues)other;
         View otherView = that.view;
         // Views are compared by reference and maps by their contents.
         if (this.view == otherView && this.values.equals(that.values)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Needs a non-null view, because the view's hashCode is called directly.
      return this.view.hashCode() * 31 + this.values.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("TransitionValues@");
      // The header includes the hash, so it changes whenever the values map changes.
      builder.append(Integer.toHexString(this.hashCode()));
      builder.append(":\n");
      String header = builder.toString();
      builder = new StringBuilder();
      builder.append(header);
      builder.append("    view = ");
      builder.append(this.view);
      builder.append("\n");
      builder.append("    values:");
      String result = builder.toString();
      // Keys are listed in HashMap iteration order, which is unspecified. Each key is cast to
      // String, so a key of any other type throws ClassCastException.
      Iterator iterator = this.values.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         StringBuilder line = new StringBuilder();
         line.append(result);
         line.append("    ");
         line.append(key);
         line.append(": ");
         line.append(this.values.get(key));
         line.append("\n");
         result = line.toString();
      }

      return result;
   }
}
