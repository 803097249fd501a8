/*
 * Holds the five views of the profile create screen as final fields, each set once by the
 * constructor and never reassigned.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.widget.ProfileFormView;

/** The profile create screen's views. */
public final class ActivityProfileCreateBinding {
    public final Button btnSave;
    public final TextView footerHint;
    public final LinearLayout profileContent;
    public final ProfileFormView profileForm;
    public final FrameLayout root;

    /**
     * Arguments are stored in the order given, with no checks, so the caller must pass each view
     * in its matching position.
     */
    public ActivityProfileCreateBinding(Button btnSave, TextView footerHint, LinearLayout profileContent, ProfileFormView profileForm, FrameLayout root) {
        this.btnSave = btnSave;
        this.footerHint = footerHint;
        this.profileContent = profileContent;
        this.profileForm = profileForm;
        this.root = root;
    }
}
