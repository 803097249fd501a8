package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lorvoria.ProfileCreateActivity;
import com.lorvoria.widget.ProfileFormView;

/** The picked avatar on the profile create screen; no pick leaves the avatar as it is. */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final ProfileCreateActivity activity;

    public ResultCallback(int kind, ProfileCreateActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        showAvatar((ProfileFormView) activity.binding.profileForm, activity.getViewModel(), result);
    }

    /** A picked image becomes the form's avatar and the view model's; no pick changes nothing. */
    public static void showAvatar(ProfileFormView form, ProfileFormViewModel viewModel, Object result) {
        if (result != null) {
            String uri = ((Uri) result).toString();
            form.setAvatarUri(uri);
            viewModel.setAvatar(uri);
        }
    }
}
