/*
 * Holds one screen's views in untyped fields, which callers cast to the type they need. The
 * constructor fills every field, and the three gender fields are set to the same views as the
 * segment fields, so either name reads the same view.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.widget.BabyAvatarView;

/**
 * Views under one name, filled by each constructor for its screen. Profile form: avatarField,
 * avatarPreview, birthdayField, birthdayText, formDesc, nicknameInput, the gender segments (also
 * read as genderFemale, genderMale, genderPrivate) and softPill.
 */
public final class ProfileFormBinding {
    /**
     * Because the fields are Object, a wrong cast at a use site fails only at runtime with
     * ClassCastException. The constructor's parameter types show what each field holds.
     */
    public Object avatarField;
    public Object avatarPreview;
    public Object birthdayField;
    public Object birthdayText;
    public Object formDesc;
    public Object nicknameInput;
    public Object segmentFemale;
    public Object segmentMale;
    public Object segmentSecret;
    /**
     * genderFemale, genderMale and genderPrivate start as the same references as segmentFemale,
     * segmentMale and segmentSecret. Assigning one name later does not change the other, since
     * each field is a separate reference.
     */
    public Object genderFemale;
    public Object genderMale;
    public Object genderPrivate;
    public Object softPill;

    public ProfileFormBinding(LinearLayout avatarField, BabyAvatarView avatarPreview, LinearLayout birthdayField,
            TextView birthdayText, TextView formDesc, EditText nicknameInput, TextView segmentFemale, TextView segmentMale,
            TextView segmentSecret, TextView softPill) {
        this.avatarField = avatarField;
        this.avatarPreview = avatarPreview;
        this.birthdayField = birthdayField;
        this.birthdayText = birthdayText;
        this.formDesc = formDesc;
        this.nicknameInput = nicknameInput;
        this.segmentFemale = segmentFemale;
        this.segmentMale = segmentMale;
        this.segmentSecret = segmentSecret;
        this.genderFemale = segmentFemale;
        this.genderMale = segmentMale;
        this.genderPrivate = segmentSecret;
        this.softPill = softPill;
    }
}
