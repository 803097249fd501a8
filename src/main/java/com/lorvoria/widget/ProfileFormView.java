/*
 * Hosts the baby profile form: an inflated layout with an avatar field, a birthday field, a
 * nickname input and a three-way gender segmented control. The constructor inflates the layout,
 * looks up every required child, stores them in a ProfileFormBinding, and attaches click listeners
 * and a nickname text watcher that are given this view. Callers fill the form with bindProfile and
 * read the values back through getNickname, getBirthday, getGender and getAvatarUri. Avatar and
 * birthday taps are served by replaceable ValueSupplier fields, while nickname and gender changes
 * have optional Callback fields. The selected gender lives both in the gender field and in the
 * segment styling, and updateGenderSelection keeps the two in step.
 */
package com.lorvoria.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.R;

import java.util.List;

import unnamed.DefaultAction;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import unnamed.ProfileFormBinding;
import unnamed.ErrorThrower;
import unnamed.BabyGender;
import unnamed.GenderSegment;
import unnamed.NicknameTextWatcher;
import unnamed.ProfileClickListener;
import unnamed.Callback;
import unnamed.ValueSupplier;
import androidx.viewbinding.ViewBindings;

public final class ProfileFormView extends FrameLayout {
   public static final int DEFAULT_STYLE;
   /**
    * Holds the children found in the constructor, and every later method reaches its views through
    * it.
    */
   public final ProfileFormBinding viewHolder;
   /**
    * Both click suppliers start as DefaultAction placeholders, so they hold a value even before a
    * caller replaces them.
    */
   public ValueSupplier onAvatarClick;
   public ValueSupplier onBirthdayClick;
   public Callback onNicknameChanged;
   public Callback onGenderChanged;
   public BabyGender gender;
   /**
    * Set by bindProfile and setAvatarUri together with the preview, so getAvatarUri returns the
    * URI last shown, null included.
    */
   public String avatarUri;

   static {
      DEFAULT_STYLE = 0;
   }

   public ProfileFormView(Context context, AttributeSet attributes, int defStyle) {
      super(context, attributes, defStyle);
      // The layout is inflated without attaching and then added explicitly. The LinearLayout root
      // becomes this frame's only child.
      LinearLayout root = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.profile_form_view, this, false);
      this.addView(root);
      // missingId always names the view currently being looked up. If a lookup returns null, the
      // error below reports that view's resource name.
      int missingId = R.id.avatar_field;
      LinearLayout avatarField = (LinearLayout)ViewBindings.findChildViewById(root, R.id.avatar_field);
      if (avatarField != null) {
         missingId = R.id.avatar_preview;
         BabyAvatarView avatarPreview = (BabyAvatarView)ViewBindings.findChildViewById(root, R.id.avatar_preview);
         if (avatarPreview != null) {
            missingId = R.id.birthday_field;
            LinearLayout birthdayField = (LinearLayout)ViewBindings.findChildViewById(root, R.id.birthday_field);
            if (birthdayField != null) {
               missingId = R.id.birthday_text;
               TextView birthdayText = (TextView)ViewBindings.findChildViewById(root, R.id.birthday_text);
               if (birthdayText != null) {
                  missingId = R.id.form_desc;
                  TextView formDesc = (TextView)ViewBindings.findChildViewById(root, R.id.form_desc);
                  if (formDesc != null) {
                     missingId = R.id.form_title;
                     // form_title and segmented_control are checked for presence but are not kept
                     // in the binding.
                     if ((TextView)ViewBindings.findChildViewById(root, R.id.form_title) != null) {
                        missingId = R.id.nickname_input;
                        EditText nicknameInput = (EditText)ViewBindings.findChildViewById(root, R.id.nickname_input);
                        if (nicknameInput != null) {
                           missingId = R.id.segment_female;
                           TextView segmentFemale = (TextView)ViewBindings.findChildViewById(root, R.id.segment_female);
                           if (segmentFemale != null) {
                              missingId = R.id.segment_male;
                              TextView segmentMale = (TextView)ViewBindings.findChildViewById(root, R.id.segment_male);
                              if (segmentMale != null) {
                                 missingId = R.id.segment_secret;
                                 TextView segmentSecret = (TextView)ViewBindings.findChildViewById(root, R.id.segment_secret);
                                 if (segmentSecret != null) {
                                    missingId = R.id.segmented_control;
                                    if ((LinearLayout)ViewBindings.findChildViewById(root, R.id.segmented_control) != null) {
                                       missingId = R.id.soft_pill;
                                       TextView softPill = (TextView)ViewBindings.findChildViewById(root, R.id.soft_pill);
                                       if (softPill != null) {
                                          this.viewHolder = new ProfileFormBinding(avatarField, avatarPreview, birthdayField, birthdayText, formDesc, nicknameInput, segmentFemale, segmentMale, segmentSecret, softPill);
                                          this.onAvatarClick = new DefaultAction(7);
                                          this.onBirthdayClick = new DefaultAction(7);
                                          // Gender starts as PRIVATE, and updateGenderSelection
                                          // below styles the segments to match.
                                          this.gender = BabyGender.PRIVATE;
                                          // Each ProfileClickListener receives this view and a
                                          // distinct index, 0 to 4, one for each clickable field
                                          // and segment.
                                          avatarField.setOnClickListener(new ProfileClickListener(this, 0));
                                          birthdayField.setOnClickListener(new ProfileClickListener(this, 1));
                                          nicknameInput.addTextChangedListener(new NicknameTextWatcher(this));
                                          segmentSecret.setOnClickListener(new ProfileClickListener(this, 2));
                                          segmentFemale.setOnClickListener(new ProfileClickListener(this, 3));
                                          segmentMale.setOnClickListener(new ProfileClickListener(this, 4));
                                          // onGenderChanged is still null at this point, so
                                          // styling the initial selection notifies no listener.
                                          this.updateGenderSelection(BabyGender.PRIVATE);
                                          return;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This line is reached when any lookup fails, and the message names the missing view. If
      // raise returned instead of throwing, throw null would still end construction with a
      // NullPointerException.
      ErrorThrower.raise("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      throw null;
   }

   public ProfileFormView(Context context, AttributeSet attributes, int defStyle, int mask, DefaultConstructorMarker marker) {
      // Same default-argument bridge as the other views: bit 2 nulls attributes and bit 4 zeroes
      // defStyle.
      this(context, (mask & 2) != 0 ? null : attributes, (mask & 4) != 0 ? 0 : defStyle);
   }

   public ProfileFormView(Context context, AttributeSet attributes) {
      this(context, attributes, 0, 4, null);
   }

   public ProfileFormView(Context context) {
      this(context, null, 0, 6, null);
   }

   public final Callback getOnNicknameChanged() {
      return this.onNicknameChanged;
   }

   public final void setOnNicknameChanged(Callback listener) {
      this.onNicknameChanged = listener;
   }

   public final Callback getOnGenderChanged() {
      return this.onGenderChanged;
   }

   public final void setOnGenderChanged(Callback listener) {
      this.onGenderChanged = listener;
   }

   /**
    * Create mode shows the soft pill and the create description. Edit mode sets the pill to GONE,
    * so it takes no space, and shows the edit description.
    */
   public final void setCreateMode(boolean isCreate) {
      ProfileFormBinding binding = this.viewHolder;
      ((TextView)binding.softPill).setVisibility(isCreate ? View.VISIBLE : View.GONE);
      ((TextView)binding.formDesc).setText(isCreate ? this.getContext().getString(R.string.profile_form_desc) : this.getContext().getString(R.string.profile_form_edit_desc));
   }

   public final void bindProfile(String nickname, String birthday, BabyGender gender, String avatarUri) {
      // The URI is stored first, so getAvatarUri already matches by the time the preview updates.
      this.avatarUri = avatarUri;
      ProfileFormBinding binding = this.viewHolder;
      // A blank nickname clears the input and shows the placeholder hint instead of writing blank
      // text. Either branch changes the EditText's content, which the text watcher added in the
      // constructor observes.
      if (StringsKt.isBlank(nickname)) {
         ((EditText)binding.nicknameInput).getText().clear();
         ((EditText)binding.nicknameInput).setHint(this.getContext().getString(R.string.profile_nickname_placeholder));
      } else {
         ((EditText)binding.nicknameInput).setText(nickname);
      }

      ((BabyAvatarView)binding.avatarPreview).setNickname(nickname);
      ((BabyAvatarView)binding.avatarPreview).setAvatarImageUri(avatarUri);
      this.setBirthdayText(birthday);
      // This also invokes onGenderChanged when one is set, so binding a profile reports the stored
      // gender to the listener.
      this.updateGenderSelection(gender);
   }

   public final void setBirthdayText(String birthday) {
      ProfileFormBinding binding = this.viewHolder;
      TextView birthdayText;
      // The tag holds the actual birthday while the text may be a placeholder, so getBirthday
      // reads the tag. A null or blank birthday shows the placeholder in the tertiary colour and
      // clears the tag.
      if (birthday != null && !StringsKt.isBlank(birthday)) {
         birthdayText = (TextView)binding.birthdayText;
         birthdayText.setText(birthday);
         birthdayText.setTextColor(this.getContext().getColor(R.color.ink_primary));
         birthdayText.setTag(birthday);
      } else {
         birthdayText = (TextView)binding.birthdayText;
         birthdayText.setText(this.getContext().getString(R.string.profile_birthday_placeholder));
         birthdayText.setTextColor(this.getContext().getColor(R.color.ink_tertiary));
         birthdayText.setTag(null);
      }
   }

   public final String getBirthday() {
      Object tag = ((TextView)this.viewHolder.birthdayText).getTag();
      // Returns null when no birthday is set, because the placeholder branch leaves the tag null.
      return tag instanceof String ? (String)tag : null;
   }

   public final String getNickname() {
      Editable text = ((EditText)this.viewHolder.nicknameInput).getText();
      if (text != null) {
         String value = text.toString();
         if (value != null) {
            // The result is trimmed, so "  Mia " returns "Mia". Missing text yields the empty
            // string rather than null.
            String trimmed = StringsKt.trim(value).toString();
            if (trimmed != null) {
               return trimmed;
            }
         }
      }

      return "";
   }

   public final String getAvatarUri() {
      return this.avatarUri;
   }

   public final BabyGender getGender() {
      return this.gender;
   }

   public final ValueSupplier getOnBirthdayClick() {
      return this.onBirthdayClick;
   }

   public final void setOnBirthdayClick(ValueSupplier listener) {
      this.onBirthdayClick = listener;
   }

   public final ValueSupplier getOnAvatarClick() {
      return this.onAvatarClick;
   }

   public final void setAvatarDisplayChar(String displayChar) {
      ((BabyAvatarView)this.viewHolder.avatarPreview).setFallbackText(displayChar);
   }

   public final void setAvatarUri(String uri) {
      // Stores the URI and updates the preview together so they agree. A null or blank URI clears
      // the image and brings the letter back.
      this.avatarUri = uri;
      ((BabyAvatarView)this.viewHolder.avatarPreview).setAvatarImageUri(uri);
   }

   public final void setOnAvatarClick(ValueSupplier listener) {
      this.onAvatarClick = listener;
   }

   public final void updateGenderSelection(BabyGender gender) {
      this.gender = gender;
      ProfileFormBinding binding = this.viewHolder;
      // Pairs each of the three segment views with its gender. Only the pair whose gender is the
      // same object as the argument is styled as selected, so passing null leaves all three
      // unselected.
      GenderSegment[] segments = new GenderSegment[]{new GenderSegment((TextView)binding.genderPrivate, BabyGender.PRIVATE), new GenderSegment((TextView)binding.genderFemale, BabyGender.FEMALE), new GenderSegment((TextView)binding.genderMale, BabyGender.MALE)};

      for (GenderSegment segment : (List<GenderSegment>)ArraysKt.asList(segments)) {
         TextView view = (TextView)segment.view;
         if ((BabyGender)segment.gender == gender) {
            view.setBackgroundResource(R.drawable.bg_segment_selected);
            view.setTextColor(this.getContext().getColor(R.color.green_900));
         } else {
            // Unselected segments get a transparent background in place of the selected drawable.
            view.setBackgroundResource(android.R.color.transparent);
            view.setTextColor(this.getContext().getColor(R.color.ink_secondary));
         }
      }

      // The listener fires on every call, even when the gender has not changed, including the call
      // made from bindProfile.
      Callback listener = this.onGenderChanged;
      if (listener != null) {
         listener.invoke(gender);
      }

   }
}
