/*
 * Keeps a profile form's avatar preview and nickname listener in step with the nickname field.
 * After each edit it reads the form's current nickname, passes it to the avatar preview, then to
 * the listener; the other two callbacks are empty because TextWatcher requires them.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvoria.widget.BabyAvatarView;
import com.lorvoria.widget.ProfileFormView;

/** Hands each nickname edit to the form's listener and shows its first character on the avatar. */
public final class NicknameTextWatcher implements TextWatcher {
    public final ProfileFormView form;

    public NicknameTextWatcher(ProfileFormView form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // The nickname comes from the form rather than from the Editable, so the avatar and the
        // listener both get whatever getNickname returns.
        String nickname = form.getNickname();
        ((BabyAvatarView) form.viewHolder.avatarPreview).setNickname(nickname);
        Callback listener = form.getOnNicknameChanged();
        // A form may have no listener set; without this check every keystroke on such a form would
        // throw.
        if (listener != null) {
            listener.invoke(nickname);
        }
    }
}
