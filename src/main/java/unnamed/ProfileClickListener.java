/*
 * Routes a profile form tap by kind. The first two kinds call the form's avatar and birthday
 * callbacks, and the rest set the gender selection on the form directly.
 */
package unnamed;

import android.view.View;

import com.lorvoria.widget.ProfileFormView;

/** Profile form taps: 0 avatar, 1 birthday, 2 to 4 the private, female and male segments. */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFormView form;
    public final int kind;

    public ProfileClickListener(ProfileFormView form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // These callbacks are invoked without a null check, so the form must have them set
                // before any tap arrives.
                form.getOnAvatarClick().invoke();
                return;
            case 1:
                form.getOnBirthdayClick().invoke();
                return;
            case 2:
                form.updateGenderSelection(BabyGender.PRIVATE);
                return;
            case 3:
                form.updateGenderSelection(BabyGender.FEMALE);
                return;
            // Any kind of 4 or more ends up here and selects male.
            default:
                form.updateGenderSelection(BabyGender.MALE);
        }
    }
}
