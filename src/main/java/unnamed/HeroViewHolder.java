/*
 * Binds the records list's hero row from a HeroItem and forwards taps on the date selector to the
 * given action.
 */
package unnamed;

import android.widget.FrameLayout;

import com.lorvoria.R;

/** The records hero card: avatar, name, age and the date selector. */
public final class HeroViewHolder extends RecordsViewHolder {
    public static final int VIEW_TYPE = 1;
    public final RecordsHeroBinding binding;
    public final DateClickAction onDateClick;

    public HeroViewHolder(FrameLayout root, RecordsHeroBinding binding, DateClickAction onDateClick) {
        super(root);
        this.binding = binding;
        this.onDateClick = onDateClick;
        binding.dateSelector.setOnClickListener(view -> onDateClick.invoke());
    }

    @Override
    public final void bind(ListItem item) {
        HeroItem hero = (HeroItem) item;
        // A null or blank name falls back to the placeholder string, and the same shown name also
        // feeds the avatar's nickname so both agree.
        String name = StringChecks.isNullOrBlank(hero.name)
                ? this.itemView.getContext().getString(R.string.home_baby_name_fallback) : hero.name;
        this.binding.babyName.setText(name);
        this.binding.babyAge.setText(hero.ageLabel);
        this.binding.avatar.setNickname(name);
        this.binding.dateText.setText(hero.heroTitle);
    }
}
