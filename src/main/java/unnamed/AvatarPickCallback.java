package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.lorvoria.ProfileEditActivity;

/** The picked avatar on the profile edit screen; no pick leaves the avatar as it is. */
public final class AvatarPickCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final ProfileEditActivity activity;

    public AvatarPickCallback(int kind, ProfileEditActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ResultCallback.showAvatar(activity.binding.profileForm, activity.getViewModel(), result);
    }
}
