/*
 * Relays profile form input to the activity's view model. Kind 0 passes a name string to
 * onNameChanged, any other kind passes a BabyGender to onGenderSelected, and both return Unit.
 */
package unnamed;

import com.lorvoria.ProfileCreateActivity;

import kotlin.Unit;

public final class ProfileCreateCallback implements Callback {
    public final int kind;
    public final ProfileCreateActivity activity;

    public ProfileCreateCallback(ProfileCreateActivity profileCreateActivity, int i) {
        this.kind = i;
        this.activity = profileCreateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must match kind, or the cast throws ClassCastException; a null
                // argument throws NullPointerException from getClass().
                String str = (String) obj;
                str.getClass();
                this.activity.getViewModel().onNameChanged(str);
                return Unit.INSTANCE;
            default:
                BabyGender gender = (BabyGender) obj;
                gender.getClass();
                this.activity.getViewModel().onGenderSelected(gender);
                return Unit.INSTANCE;
        }
    }
}
