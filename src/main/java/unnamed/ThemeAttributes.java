/*
 * Reads two resource ids from the styled attributes at construction, and keeps them with the owner
 * and an empty sparse-array cache.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

public final class ThemeAttributes {
   public final SparseArray cache;
   public final ThemeOwner owner;
   public final int themeResId;
   public final int styleResId;

   public ThemeAttributes(ThemeOwner owner, StyledAttributes source) {
      this.cache = new SparseArray<>();
      this.owner = owner;
      TypedArray attributes = (TypedArray)source.attributes;
      // An attribute that holds no resource reads as 0 here.
      this.themeResId = attributes.getResourceId(28, 0);
      this.styleResId = attributes.getResourceId(53, 0);
   }
}
