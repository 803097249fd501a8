/*
 * Runs one edit-screen action, chosen by kind, each time getValue is called. Kinds with side
 * effects return Unit, while kind 0 returns a new factory, so the result's type depends on kind.
 */
package unnamed;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.ProfileEditActivity;

import kotlin.Unit;

/**
 * Profile edit screen actions: 0 is the view model factory, 1 picks the avatar, 2 the birthday,
 * 3 leaves without saving.
 */
public final class ProfileEditAction implements ValueSupplier {
    public final ProfileEditActivity activity;
    public final int kind;

    public ProfileEditAction(ProfileEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return new ScreenViewModelFactory((LorvoRiaApp) activity.getApplication(), null);
            case 1:
                activity.avatarPicker.launch("image/*");
                return Unit.INSTANCE;
            case 2:
                // Reuses the create screen's birthday picker, so the picked ISO date reaches this
                // screen's view model and form the same way.
                ProfileActionListener.pickBirthday(activity, activity.binding.profileForm, activity.getViewModel(), activity::formatDate);
                return Unit.INSTANCE;
            // Every kind other than 0 to 2 closes the screen.
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
