/*
 * Keeps the hero card's views together so the hero row can fill them without looking them up
 * again. The constructor only stores the references.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.widget.BabyAvatarView;

/** The views of item_records_hero_card that the hero row fills. */
public final class RecordsHeroBinding {
    public final FrameLayout root;
    public final BabyAvatarView avatar;
    public final TextView babyAge;
    public final TextView babyName;
    public final LinearLayout dateSelector;
    public final TextView dateText;

    /**
     * Each reference is stored as given, without null checks. Because the fields are final, a
     * binding always points at the same card's views.
     */
    public RecordsHeroBinding(FrameLayout root, BabyAvatarView avatar, TextView babyAge, TextView babyName,
            LinearLayout dateSelector, TextView dateText) {
        this.root = root;
        this.avatar = avatar;
        this.babyAge = babyAge;
        this.babyName = babyName;
        this.dateSelector = dateSelector;
        this.dateText = dateText;
    }
}
