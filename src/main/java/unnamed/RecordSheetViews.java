package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.fragment.app.FragmentContainerView;

import com.lorvoria.R;
import com.lorvoria.widget.LaunchWaveBarsView;

/**
 * Views of several screens under one name; each constructor fills the fields of its screen. Launch
 * screen: loading, loadingText, screen, voiceTag, waveBars, root. Main screen: bottomDock,
 * fragmentContainer, root, tabHome, tabMine, tabRecords. As DrawableManager's hooks it holds the
 * drawable ids tinted with colorControlNormal (tintIds), colorControlActivated (activatedIds) and
 * the window background (backgroundIds), and the static drawable helpers below.
 */
public final class RecordSheetViews {
    public Object root;
    public Object loading;
    public Object loadingText;
    public Object screen;
    public Object voiceTag;
    public Object waveBars;
    public Object bottomDock;
    public Object fragmentContainer;
    public Object tabHome;
    public Object tabMine;
    public Object tabRecords;
    public Object actionsSpacer;
    public Object cancelButton;
    public Object recognizedGrid;
    public Object saveButton;
    public Object timeLabel;
    public Object timeValue;
    public Object title;
    public Object titleSpacer;
    public Object transcript;
    public Object typeSlot;
    public Object typeValue;
    public Object tintIds;
    public Object activatedIds;
    public Object backgroundIds;

    public RecordSheetViews(LinearLayout loading, TextView loadingText, LinearLayout screen, LinearLayout voiceTag,
            LaunchWaveBarsView waveBars, FrameLayout root) {
        this.loading = loading;
        this.loadingText = loadingText;
        this.screen = screen;
        this.voiceTag = voiceTag;
        this.waveBars = waveBars;
        this.root = root;
    }

    /** Record sheet: root, its parts and the type slot the fields go into. */
    public RecordSheetViews(LinearLayout root, View actionsSpacer, TextView cancelButton, LinearLayout recognizedGrid,
            TextView saveButton, TextView timeLabel, TextView timeValue, TextView title, View titleSpacer, TextView transcript,
            LinearLayout typeSlot, TextView typeValue) {
        this.root = root;
        this.actionsSpacer = actionsSpacer;
        this.cancelButton = cancelButton;
        this.recognizedGrid = recognizedGrid;
        this.saveButton = saveButton;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.title = title;
        this.titleSpacer = titleSpacer;
        this.transcript = transcript;
        this.typeSlot = typeSlot;
        this.typeValue = typeValue;
    }

    public RecordSheetViews(LinearLayout bottomDock, FragmentContainerView fragmentContainer, FrameLayout root,
            LinearLayout tabHome, LinearLayout tabMine, LinearLayout tabRecords) {
        this.bottomDock = bottomDock;
        this.fragmentContainer = fragmentContainer;
        this.root = root;
        this.tabHome = tabHome;
        this.tabMine = tabMine;
        this.tabRecords = tabRecords;
    }

    /** The hooks add no tint lists of their own: AppCompat's drawable manager tints its widgets. */
    public ColorStateList getTintList(Context context, int resId) {
        return null;
    }

    /** The rating bar drawable whose stars have the size of the given dimension, as AppCompat builds it. */
    public static Drawable createStarDrawable(DrawableManager manager, Context context, int dimenResId) {
        int ratingBarId;
        if (dimenResId == R.dimen.abc_star_big) {
            ratingBarId = R.drawable.abc_ratingbar_material;
        } else if (dimenResId == R.dimen.abc_star_medium) {
            ratingBarId = R.drawable.abc_ratingbar_indicator_material;
        } else {
            ratingBarId = R.drawable.abc_ratingbar_small_material;
        }
        return AppCompatDrawableManager.get().getDrawable(context, ratingBarId);
    }

    /** Tints the drawable (when there is one) with a colour filter of the colour and mode. */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(ColorFilterUtils.getPorterDuffColorFilter(color, mode));
        }
    }

    public static boolean contains(int[] ids, int id) {
        return ids != null && kotlin.collections.ArraysKt.contains(ids, id);
    }
}
