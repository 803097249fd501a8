/*
 * Holds the five views of the Mine tab's baby card, which MineScreen finds by id in onViewCreated
 * and drops in onDestroyView; the card itself takes the tap that opens the profile editor.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.widget.BabyAvatarView;

/** The views of fragment_mine: the baby card with avatar, name, age and birthday. */
public final class MineBinding {
    public final LinearLayout card;
    public final BabyAvatarView avatarView;
    public final TextView nameView;
    public final TextView ageView;
    public final TextView birthdayView;

    public MineBinding(LinearLayout card, BabyAvatarView avatarView, TextView nameView, TextView ageView, TextView birthdayView) {
        this.card = card;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.ageView = ageView;
        this.birthdayView = birthdayView;
    }
}
