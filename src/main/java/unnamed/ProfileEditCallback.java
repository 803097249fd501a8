/*
 * Forwards a value chosen in the profile edit screen to that screen's view model; actionId selects
 * the setter.
 */
package unnamed;

import com.lorvoria.ProfileEditActivity;

import kotlin.Unit;

public final class ProfileEditCallback implements Callback {
    public final int actionId;

    public final ProfileEditActivity activity;

    public ProfileEditCallback(ProfileEditActivity profileEditActivity, int i) {
        this.actionId = i;
        this.activity = profileEditActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Pass actionId 0 to set the nickname. Any other value casts obj to BabyGender, so a
        // mismatched id and value fails with ClassCastException.
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        ProfileEditActivity activity = this.activity;

        switch (actionId) {
            case 0:
                String nicknameValue = (String)obj;
                // Null check: a null value throws here, before the view model is touched.
                nicknameValue.getClass();
                activity.getViewModel().setNickname(nicknameValue);
                break;
            default:
                BabyGender genderValue = (BabyGender)obj;
                genderValue.getClass();
                activity.getViewModel().setGender(genderValue);
                break;
        }
        // Always returns Unit, whatever the branch.
        return unit;
    }

}
