/*
 * Holds the eight views of the profile edit screen as final fields, set once by the constructor,
 * with back and save controls beside the profile form.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvoria.widget.ProfileFormView;

/** The views of activity_profile_edit. */
public final class ActivityProfileEditBinding {
    /**
     * The back control is typed as a FrameLayout, not a Button, unlike btnSave.
     */
    public final FrameLayout btnBack;
    public final Button btnSave;
    public final View motionLine;
    public final View ribbonOne;
    public final View ribbonTwo;
    public final LinearLayout profileContent;
    public final ProfileFormView profileForm;
    public final FrameLayout root;

    /**
     * Parameter order matches field order, with root last, as in ActivityProfileCreateBinding.
     */
    public ActivityProfileEditBinding(FrameLayout btnBack, Button btnSave, View motionLine, View ribbonOne, View ribbonTwo,
            LinearLayout profileContent, ProfileFormView profileForm, FrameLayout root) {
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        this.motionLine = motionLine;
        this.ribbonOne = ribbonOne;
        this.ribbonTwo = ribbonTwo;
        this.profileContent = profileContent;
        this.profileForm = profileForm;
        this.root = root;
    }
}
