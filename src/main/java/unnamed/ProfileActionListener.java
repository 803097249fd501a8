package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lorvoria.LorvoRiaApp;
import com.lorvoria.MainActivity;
import com.lorvoria.ProfileCreateActivity;
import com.lorvoria.widget.ProfileFormView;

import java.util.function.Function;

import kotlin.Unit;

/**
 * Profile create screen actions: 0 picks the avatar, 1 the birthday, 2 is the view model factory,
 * 3 goes on to the main screen once the profile is saved.
 */
public final class ProfileActionListener implements ValueSupplier {
    public final ProfileCreateActivity activity;
    public final int kind;

    public ProfileActionListener(ProfileCreateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                activity.avatarPickerLauncher.launch("image/*");
                return Unit.INSTANCE;
            case 1:
                pickBirthday(activity, (ProfileFormView) activity.binding.profileForm, activity.getViewModel(), activity::formatDate);
                return Unit.INSTANCE;
            case 2:
                return new ScreenViewModelFactory((LorvoRiaApp) activity.getApplication(), null);
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return Unit.INSTANCE;
        }
    }

    /** Shows the birthday picker of a profile form; the picked day goes to the view model and the form. */
    public static void pickBirthday(Context context, ProfileFormView form, ProfileFormViewModel viewModel, Function<String, String> format) {
        PickerDialogs.pickDate(context, viewModel.state.getValue().birthday, isoDate -> {
            viewModel.setBirthday((String) isoDate);
            form.setBirthdayText(format.apply((String) isoDate));
            return Unit.INSTANCE;
        });
    }
}
