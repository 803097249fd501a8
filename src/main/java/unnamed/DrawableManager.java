/*
 * Process-wide singleton that loads drawables for a Context, reuses them from a weak per-Context
 * cache, and tints them with tint lists or theme colors. getDrawable is the entry point. On its
 * first call it checks that a vector test drawable really loads as a vector. It then tries
 * loadDrawableFromCache, falls back to Context.getDrawable, and passes the result through
 * tintDrawable. The RecordSheetViews delegate supplies custom layered drawables and tint rules,
 * getTintList memoizes tint lists per Context in sorted int-keyed arrays, and color filters are
 * shared through a static cache keyed by color and mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.lorvoria.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class DrawableManager {

    /**
     * Supplies tint lists, star drawables and the id sets used for tinting. While it is null, no
     * custom drawable is built, getTintList only reads its cache, and tintDrawable applies no
     * theme colors.
     */
    public RecordSheetViews delegate;
    /**
     * Maps each Context to a cache from a resource key to weak references of drawable constant
     * states; as a WeakHashMap it does not itself keep a Context alive.
     */
    public final WeakHashMap<Context, ConstantStateCache> drawableCache;
    public static DrawableManager INSTANCE;
    public static final ColorFilterCache COLOR_FILTER_CACHE;
    public static final PorterDuff.Mode DEFAULT_TINT_MODE;
    /**
     * Set before the vector self-check runs, so the nested getDrawable call inside that check
     * skips it; reset to false when the check fails.
     */
    public boolean hasCheckedVectorDrawable;
    /**
     * Created lazily by addTintListToCache; getTintList treats null as an empty cache.
     */
    public WeakHashMap<Context, TintListSparseArray> tintLists;
    /**
     * Reused for every resource lookup in loadDrawableFromCache instead of allocating a new
     * TypedValue per call.
     */
    public TypedValue tmpValue;

    public DrawableManager() {
        drawableCache = new WeakHashMap(0);
    }

    /**
     * The class lock keeps two threads from creating separate instances on the first call.
     */
    public static synchronized DrawableManager get() {
        if (INSTANCE == null) {
            INSTANCE = new DrawableManager();
        }
        return INSTANCE;
    }

    public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        // The key is mode.hashCode() + (color + 31) * 31 with int wraparound; color 0, for
        // example, adds 961 to the mode's hash. On a miss the filter is created and stored under
        // the same key, and the static lock covers both steps.
        PorterDuffColorFilter filter = (PorterDuffColorFilter)COLOR_FILTER_CACHE.get(mode.hashCode() + (color + 31) * 31);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            COLOR_FILTER_CACHE.put(mode.hashCode() + (color + 31) * 31, filter);
        }
        return filter;
    }

    /**
     * Stores a tint list under an int key in the Context's array, creating the map and the array
     * on first use, and keeps keys ascending so getTintList can binary-search them.
     */
    public void addTintListToCache(Context context, int color, ColorStateList tintList) {
        if (tintLists == null) {
            tintLists = new WeakHashMap<>();
        }
        TintListSparseArray array = tintLists.get(context);
        if (array == null) {
            array = new TintListSparseArray();
            tintLists.put(context, array);
        }
        int size = array.size;
        // keys out of order go through the sorted insert
        if (size != 0 && color <= array.keys[size - 1]) {
            array.put(color, tintList);
            return;
        }
        // When the arrays are full, the byte count for size + 1 ints is raised to the smallest (1
        // << shift) - 12 that fits, then divided by 4. With size 1 the 8 bytes become 20, so the
        // new length is 5. With size 5 the 24 bytes become 52, so the new length is 13.
        if (size >= array.keys.length) {
            int bytes = (size + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (bytes <= ideal) {
                    bytes = ideal;
                    break;
                }
            }
            int newLength = bytes / 4;
            array.keys = Arrays.copyOf(array.keys, newLength);
            array.values = Arrays.copyOf(array.values, newLength);
        }
        // Fast path: a key above every stored key is appended at index size, which keeps the order
        // without shifting anything.
        array.keys[size] = color;
        array.values[size] = tintList;
        array.size = size + 1;
    }

    /**
     * Returns a drawable built from a cached constant state, or one of the layered drawables the
     * delegate can build, and caches the new one's constant state. Any other resource gives null,
     * so the caller loads it normally. getDrawable calls this while holding the instance lock.
     */
    public Drawable loadDrawableFromCache(Context context, int resId) {
        if (tmpValue == null) {
            tmpValue = new TypedValue();
        }
        TypedValue value = tmpValue;
        // With resolveRefs set to true, references are followed, so the key reflects the final
        // resolved value.
        context.getResources().getValue(resId, value, true);
        // The asset cookie is shifted into the upper 32 bits and OR-ed with the value's data.
        long cacheKey = ((long) value.assetCookie << 32) | value.data;
        Drawable drawable = null;
        synchronized (this) {
            ConstantStateCache cache = drawableCache.get(context);
            if (cache != null) {
                WeakReference reference = (WeakReference) cache.get(cacheKey);
                if (reference != null) {
                    Drawable.ConstantState state = (Drawable.ConstantState) reference.get();
                    if (state != null) {
                        drawable = state.newDrawable(context.getResources());
                    } else {
                        // The state was collected, so its slot is overwritten with DeletedSentinel
                        // and the cache is marked dirty; a fresh drawable is then built below.
                        int idx = ViewUtils.binarySearchLong(cache.keys, cache.size, cacheKey);
                        if (idx >= 0 && cache.values[idx] != DeletedSentinel.INSTANCE) {
                            cache.values[idx] = DeletedSentinel.INSTANCE;
                            cache.dirty = true;
                        }
                    }
                }
            }
        }
        if (drawable != null) {
            return drawable;
        }
        // Only these four ids are built here, and only when a delegate is set. The three rating
        // bar variants differ only in the star size dimension they pass.
        if (delegate != null) {
            if (resId == R.drawable.abc_cab_background_top_material) {
                // Each layer goes through getDrawable, so it is cached and tinted on its own
                // before being stacked.
                drawable = new LayerDrawable(new Drawable[]{
                        getDrawable(context, R.drawable.abc_cab_background_internal_bg),
                        getDrawable(context, R.drawable.abc_cab_background_top_mtrl_alpha)
                });
            } else if (resId == R.drawable.abc_ratingbar_material) {
                drawable = RecordSheetViews.createStarDrawable(this, context, R.dimen.abc_star_big);
            } else if (resId == R.drawable.abc_ratingbar_indicator_material) {
                drawable = RecordSheetViews.createStarDrawable(this, context, R.dimen.abc_star_medium);
            } else if (resId == R.drawable.abc_ratingbar_small_material) {
                drawable = RecordSheetViews.createStarDrawable(this, context, R.dimen.abc_star_small);
            }
        }
        if (drawable != null) {
            // The resource's configuration flags are copied onto the built drawable before its
            // constant state is taken and stored weakly for the next lookup.
            drawable.setChangingConfigurations(value.changingConfigurations);
            synchronized (this) {
                Drawable.ConstantState state = drawable.getConstantState();
                if (state != null) {
                    ConstantStateCache cache = drawableCache.get(context);
                    if (cache == null) {
                        cache = new ConstantStateCache();
                        drawableCache.put(context, cache);
                    }
                    cache.put(cacheKey, new WeakReference(state));
                }
            }
        }
        return drawable;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return getDrawable(context, resId, false);
    }

    /**
     * With failIfNotKnown set, tintDrawable returns null when no tint rule matched the id, instead
     * of the untinted drawable.
     */
    public synchronized Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
        if (!hasCheckedVectorDrawable) {
            hasCheckedVectorDrawable = true;
            // The flag is already true here, so this nested call loads the test drawable without
            // repeating the check.
            Drawable dr = getDrawable(context, R.drawable.abc_vector_test);
            // The check passes for a VectorDrawableCompat or for the platform VectorDrawable
            // class, matched by name; anything else, including null, fails.
            boolean ok = dr != null && ((dr instanceof VectorDrawableCompat) || "android.graphics.drawable.VectorDrawable".equals(dr.getClass().getName()));
            if (!ok) {
                // Resetting the flag makes every later call repeat the check and throw again.
                hasCheckedVectorDrawable = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable drawable2 = loadDrawableFromCache(context, resId);
        if (drawable2 == null) {
            // Resources that neither the cache nor the delegate handles are loaded by the
            // platform.
            drawable2 = context.getDrawable(resId);
        }
        if (drawable2 != null) {
            // tintDrawable may return a mutated instance or null, so its result replaces
            // drawable2.
            drawable2 = tintDrawable(context, resId, failIfNotKnown, drawable2);
        }
        if (drawable2 != null) {
            DrawableUtils.fixDrawable(drawable2);
        }
        return drawable2;
    }

    /**
     * Looks the id up in the per-Context cache and asks the delegate on a miss, caching any
     * non-null answer. Null answers are not cached, so the delegate is asked again on each call.
     */
    public synchronized ColorStateList getTintList(Context context, int resId) {
        WeakHashMap weakHashMap = tintLists;
        ColorStateList tint = null;
        if (weakHashMap != null) {
            TintListSparseArray arr = tintLists.get(context);
            if (arr != null) {
                int[] keys = arr.keys;
                int idx = ViewUtils.binarySearchInt(arr.size, resId, keys);
                if (idx < 0) {
                    tint = null;
                } else {
                    Object value = arr.values[idx];
                    Object sentinel = ViewUtils.SENTINEL;
                    // A slot holding ViewUtils.SENTINEL counts as missing, so the delegate is
                    // consulted again below.
                    tint = (ColorStateList)(value == sentinel ? null : value);
                }
            }
        }
        if (tint == null) {
            RecordSheetViews recordSheetViews = delegate;
            ColorStateList tmp = null;
            if (recordSheetViews != null) {
                tmp = recordSheetViews.getTintList(context, resId);
            }
            tint = tmp;
            if (tint != null) {
                addTintListToCache(context, resId, tint);
            }
        }
        return tint;
    }

    /**
     * A tint list takes precedence; without one, the delegate's rules pick theme colors. The
     * result may be a mutated instance, and it is null only when failIfNotKnown is set and no rule
     * applied.
     */
    public Drawable tintDrawable(Context context, int resId, boolean failIfNotKnown, Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        PorterDuff.Mode mode = null;
        if (tintList != null) {
            // mutate detaches the drawable from shared constant state, so the tint does not reach
            // other drawables loaded from the same resource.
            drawable = drawable.mutate();
            drawable.setTintList(tintList);
            if (delegate != null && resId == R.drawable.abc_switch_thumb_material) {
                // Only the switch thumb gets MULTIPLY; every other id keeps its existing tint
                // mode.
                mode = PorterDuff.Mode.MULTIPLY;
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        } else {
            RecordSheetViews recordSheetViews = delegate;
            boolean tinted = false;
            if (recordSheetViews != null) {
                if (resId == R.drawable.abc_seekbar_track_material) {
                    // The seek bar track must be a LayerDrawable. Its background and
                    // secondary-progress layers take colorControlNormal, and its progress layer
                    // takes colorControlActivated.
                    LayerDrawable ld = (LayerDrawable)drawable;
                    Drawable background = ld.findDrawableByLayerId(android.R.id.background);
                    int background_color = ThemeUtils.getThemeColor(context, R.attr.colorControlNormal);
                    PorterDuff.Mode background_mode = ColorFilterUtils.defaultMode;
                    RecordSheetViews.applyTint(background, background_color, background_mode);
                    int secondary_color = ThemeUtils.getThemeColor(context, R.attr.colorControlNormal);
                    PorterDuff.Mode secondary_mode = ColorFilterUtils.defaultMode;
                    RecordSheetViews.applyTint(ld.findDrawableByLayerId(android.R.id.secondaryProgress), secondary_color, secondary_mode);
                    int primary_color = ThemeUtils.getThemeColor(context, R.attr.colorControlActivated);
                    PorterDuff.Mode primary_mode = ColorFilterUtils.defaultMode;
                    RecordSheetViews.applyTint(ld.findDrawableByLayerId(android.R.id.progress), primary_color, primary_mode);
                    tinted = true;
                } else if (resId == R.drawable.abc_ratingbar_material || resId == R.drawable.abc_ratingbar_indicator_material || resId == R.drawable.abc_ratingbar_small_material) {
                    // Rating bars follow the same pattern, but only the background uses
                    // getThemeColorFallback, and both progress layers take colorControlActivated.
                    LayerDrawable ld = (LayerDrawable)drawable;
                    Drawable background = ld.findDrawableByLayerId(android.R.id.background);
                    int background_color = ThemeUtils.getThemeColorFallback(context, R.attr.colorControlNormal);
                    PorterDuff.Mode background_mode = ColorFilterUtils.defaultMode;
                    RecordSheetViews.applyTint(background, background_color, background_mode);
                    int secondary_color = ThemeUtils.getThemeColor(context, R.attr.colorControlActivated);
                    PorterDuff.Mode secondary_mode = ColorFilterUtils.defaultMode;
                    RecordSheetViews.applyTint(ld.findDrawableByLayerId(android.R.id.secondaryProgress), secondary_color, secondary_mode);
                    int primary_color = ThemeUtils.getThemeColor(context, R.attr.colorControlActivated);
                    PorterDuff.Mode primary_mode = ColorFilterUtils.defaultMode;
                    RecordSheetViews.applyTint(ld.findDrawableByLayerId(android.R.id.progress), primary_color, primary_mode);
                    tinted = true;
                } else {
                    RecordSheetViews recordSheetViews2 = delegate;
                    PorterDuff.Mode porterDuffMode = ColorFilterUtils.defaultMode;
                    int alpha = -1;
                    int colorAttr = 0;
                    // The id sets are checked in order, so an id found in several sets takes the
                    // first match. Only the background set switches to MULTIPLY.
                    if (RecordSheetViews.contains((int[])recordSheetViews2.tintIds, resId)) {
                        colorAttr = R.attr.colorControlNormal;
                        tinted = true;
                    } else if (RecordSheetViews.contains((int[])recordSheetViews2.activatedIds, resId)) {
                        colorAttr = R.attr.colorControlActivated;
                        tinted = true;
                    } else if (RecordSheetViews.contains((int[])recordSheetViews2.backgroundIds, resId)) {
                        colorAttr = android.R.attr.colorBackground;
                        tinted = true;
                        porterDuffMode = PorterDuff.Mode.MULTIPLY;
                    } else if (resId == R.drawable.abc_list_divider_mtrl_alpha) {
                        colorAttr = android.R.attr.colorForeground;
                        // 102.0f * 0.4f is 40.8, which rounds to an alpha of 41.
                        alpha = Math.round(102.0f * 0.4f);
                        tinted = true;
                    } else if (resId == R.drawable.abc_dialog_material_background) {
                        colorAttr = android.R.attr.colorBackground;
                        tinted = true;
                    } else {
                        colorAttr = 0;
                        tinted = false;
                    }
                    if (tinted) {
                        // Only matched ids are mutated and given a cached color filter; alpha
                        // stays as it was unless a branch set it.
                        Drawable mutated = drawable.mutate();
                        int color = ThemeUtils.getThemeColor(context, colorAttr);
                        mutated.setColorFilter(ColorFilterUtils.getPorterDuffColorFilter(color, porterDuffMode));
                        if (alpha != -1) {
                            mutated.setAlpha(alpha);
                        }
                    }
                }
            }
            // Reached for unmatched ids, and for every id when the delegate is null.
            if (!tinted && failIfNotKnown) {
                return null;
            }
        }
        return drawable;
    }
    
    static {
        DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
        COLOR_FILTER_CACHE = new ColorFilterCache(6);
    }
}
